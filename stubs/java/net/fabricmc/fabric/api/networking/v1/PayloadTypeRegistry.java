// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.*;

import java.util.*;
import java.util.function.BiConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PayloadTypeRegistry {
    private static final PayloadTypeRegistry CLIENTBOUND_PLAY = new PayloadTypeRegistry();
    private static final PayloadTypeRegistry SERVERBOUND_PLAY = new PayloadTypeRegistry();
    private final Map<Object, StreamCodec> codecs = new HashMap<>();
    public final Map<Object, BiConsumer> receivers = new HashMap<>();
    public static PayloadTypeRegistry clientboundPlay() { return CLIENTBOUND_PLAY; }
    public static PayloadTypeRegistry serverboundPlay() { return SERVERBOUND_PLAY; }
    public void register(Object type, StreamCodec codec) { codecs.put(type, codec); }

    // Round-trips the payload through its codec and, if delivered, calls this direction's receiver
    // directly, whereas Fabric's registry only records codecs.
    public void send(CustomPacketPayload payload, boolean delivered) {
        StreamCodec codec = codecs.get(payload.type());
        ByteBuf buffer = Unpooled.buffer();
        codec.encode(buffer, payload);
        if (delivered) receivers.get(payload.type()).accept(codec.decode(buffer), new Context(Minecraft.getInstance()));
    }

    public record Context(Minecraft client) {
        public Minecraft server() { return client; }
        public ServerPlayer player() { return client.player(); }
    }
}
