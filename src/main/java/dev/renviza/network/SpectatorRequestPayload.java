package dev.renviza.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * C2S request to become a spectator. The server only honours it while the player is
 * marked as game-over.
 *
 * Carries no data; its arrival alone is the signal.
 */
public record SpectatorRequestPayload() implements CustomPacketPayload {

    /**
     * A path distinct from game_over keeps the two channels apart under the same namespace.
     */
    public static final Type<SpectatorRequestPayload> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath("lifesteal-sp", "spectator_request"));

    /**
     * There are no fields to encode, so every request decodes alike and the server goes only by
     * its own game-over state.
     */
    public static final StreamCodec<ByteBuf, SpectatorRequestPayload> CODEC =
            StreamCodec.unit(new SpectatorRequestPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
