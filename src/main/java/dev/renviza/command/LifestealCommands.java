/*
 * Registers /lifesteal reset, with an optional target player. It clears the player's game-over
 * flag, restores hearts to the configured maximum and sets the player to Survival. The whole tree
 * requires the source's entity to be a ServerPlayer, so the console cannot run it. No permission
 * level is checked beyond that.
 */
package dev.renviza.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.renviza.config.LifestealConfig;
import dev.renviza.data.PlayerHeartData;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public final class LifestealCommands {
    private LifestealCommands() {}

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
            Commands.literal("lifesteal")
                .requires(src -> src.getEntity() instanceof ServerPlayer)
                .then(Commands.literal("reset")
                    .executes(ctx -> resetSelf(ctx.getSource()))
                    .then(Commands.argument("target", EntityArgument.player())
                        .executes(ctx -> resetTarget(ctx.getSource(), EntityArgument.getPlayer(ctx, "target")))
                    )
                )
        );
    }

    /**
     * Without a target, the source's own player is reset; getPlayerOrException would throw for a
     * non-player source, but the requires check already rules that out.
     */
    private static int resetSelf(CommandSourceStack src) throws CommandSyntaxException {
        return resetTarget(src, src.getPlayerOrException());
    }

    /**
     * Returns 1 as the success count; passing true to sendSuccess also broadcasts the feedback to
     * operators.
     */
    private static int resetTarget(CommandSourceStack src, ServerPlayer target) {
        PlayerHeartData.resetPlayer(target);
        // Read after the reset only for the message; it is the same value resetPlayer just
        // applied.
        int max = LifestealConfig.get().maxRedHearts;
        src.sendSuccess(() -> Component.literal("Reset " + target.getName().getString() + " — " + max + " hearts restored, Survival mode."), true);
        return 1;
    }
}
