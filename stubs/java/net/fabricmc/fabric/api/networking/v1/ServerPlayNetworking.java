// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.BiConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class ServerPlayNetworking {
    public static <T> void registerGlobalReceiver(Object type, BiConsumer<T, PayloadTypeRegistry.Context> handler) {
        PayloadTypeRegistry.serverboundPlay().receivers.put(type, handler);
    }

    /**
     * Drops payloads for anyone but the keyboard player.
     */
    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        PayloadTypeRegistry.clientboundPlay().send(payload, player == Minecraft.getInstance().player());
    }
}
