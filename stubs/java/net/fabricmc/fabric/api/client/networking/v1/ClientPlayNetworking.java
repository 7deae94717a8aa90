// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPlayNetworking {
    public static <T> void registerGlobalReceiver(Object type, BiConsumer<T, PayloadTypeRegistry.Context> handler) {
        PayloadTypeRegistry.clientboundPlay().receivers.put(type, handler);
    }

    /**
     * Calls the server receiver directly, where Fabric sends over the network.
     */
    public static void send(CustomPacketPayload payload) { PayloadTypeRegistry.serverboundPlay().send(payload, true); }
}
