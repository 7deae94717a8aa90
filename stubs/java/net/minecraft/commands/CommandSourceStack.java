// Stand-in for Minecraft.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(Minecraft getServer, ServerPlayer getEntity) {
    /**
     * Never throws, whereas Minecraft throws for non-player sources.
     */
    public ServerPlayer getPlayerOrException() { return getEntity; }
    public void sendSuccess(Supplier<Component> message, boolean broadcastToOps) { System.out.println(message.get().getString()); }
}
