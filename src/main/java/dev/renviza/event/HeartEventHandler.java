/*
 * Wires server events to the heart state. Each death costs one heart, and reaching zero triggers
 * game over. Using the apple adds one heart up to the configured max. The count and flag are
 * copied to the new player entity, and on respawn or join the client is either sent the game-over
 * screen again or has its max-health modifier reapplied.
 */
package dev.renviza.event;

import dev.renviza.LifestealSP;
import dev.renviza.config.LifestealConfig;
import dev.renviza.data.LifestealPlayerData;
import dev.renviza.data.PlayerHeartData;
import dev.renviza.network.LifestealPackets;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;

public final class HeartEventHandler {
    private HeartEventHandler() {}

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            if (!(entity instanceof ServerPlayer player)) return;
            // Once game over, further deaths change nothing, so the count stays at 0.
            if (PlayerHeartData.isGameOver(player)) return;
            int red = PlayerHeartData.getRedHearts(player) - 1;
            // With 1 heart left, red becomes 0 and game over fires; with 5 hearts, the player
            // drops to 4.
            if (red <= 0) {
                PlayerHeartData.setRedHearts(player, 0);
                PlayerHeartData.triggerGameOver(player);
            } else {
                PlayerHeartData.setRedHearts(player, red);
            }
        });

        UseItemCallback.EVENT.register((player, world, hand) -> {
            // Only the server changes hearts; on the client the event passes through untouched.
            if (world.isClientSide()) return InteractionResult.PASS;
            if (!(player instanceof ServerPlayer sp)) return InteractionResult.PASS;
            ItemStack stack = sp.getItemInHand(hand);
            if (!stack.is(LifestealSP.VERY_ENCHANTED_APPLE)) return InteractionResult.PASS;
            int red = PlayerHeartData.getRedHearts(sp);
            // At the max the apple is not consumed; PASS leaves the use to other handling.
            if (red >= LifestealConfig.get().maxRedHearts) return InteractionResult.PASS;

            // Hearts are raised before one apple is taken from the stack.
            PlayerHeartData.setRedHearts(sp, red + 1);
            stack.shrink(1);
            sp.level().broadcastEntityEvent(sp, (byte) 35);
            sp.playSound(SoundEvents.TOTEM_USE, 1.0f, 1.0f);
            return InteractionResult.SUCCESS;
        });

        // Only the stored data moves to the new entity, not the attribute modifier, which is why
        // the respawn handler reapplies health; the flag is copied only when set.
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            var src = (LifestealPlayerData) oldPlayer;
            var dst = (LifestealPlayerData) newPlayer;
            dst.lifesteal$setRedHearts(src.lifesteal$getRedHearts());
            if (src.lifesteal$isGameOver()) dst.lifesteal$markGameOver();
        });

        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            // A player in game over gets the screen again instead of a health update.
            if (PlayerHeartData.isGameOver(newPlayer)) {
                LifestealPackets.sendGameOver(newPlayer);
            } else {
                PlayerHeartData.applyMaxHealth(newPlayer, PlayerHeartData.getRedHearts(newPlayer));
            }
        });

        // Mirrors the respawn handler, so a player who rejoins after game over sees the screen
        // again and others get their max health rebuilt.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            ServerPlayer player = handler.player;
            if (PlayerHeartData.isGameOver(player)) {
                LifestealPackets.sendGameOver(player);
            } else {
                PlayerHeartData.applyMaxHealth(player, PlayerHeartData.getRedHearts(player));
            }
        });
    }
}
