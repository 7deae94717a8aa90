package dev.renviza.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * S2C signal sent when a player's game-over is triggered.
 *
 * Carries no data; its arrival is the signal.
 */
public record GameOverPayload() implements CustomPacketPayload {

    /**
     * Client and server must register this same id, or the packet cannot be matched to its type.
     */
    public static final Type<GameOverPayload> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath("lifesteal-sp", "game_over"));

    /**
     * The unit codec writes no bytes and decodes every packet to one shared empty record.
     */
    public static final StreamCodec<ByteBuf, GameOverPayload> CODEC =
            StreamCodec.unit(new GameOverPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
