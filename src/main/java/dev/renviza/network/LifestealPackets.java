package dev.renviza.network;

import dev.renviza.data.PlayerHeartData;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

/**
 * Registers the C2S/S2C packet channels used by the game-over spectator flow, and the
 * server-side receiver that applies it (see {@link SpectatorRequestPayload}).
 */
public final class LifestealPackets {

    private LifestealPackets() {}

    /** Registers the payload types and the spectator receiver. */
    public static void registerServer() {
        // Both types are registered before the receiver below, which looks its type up in this
        // registry.
        PayloadTypeRegistry.clientboundPlay().register(GameOverPayload.TYPE, GameOverPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(SpectatorRequestPayload.TYPE, SpectatorRequestPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(SpectatorRequestPayload.TYPE, (payload, context) -> {
            // The receiver is called off the server thread; execute moves the game-mode change
            // onto it.
            context.server().execute(() -> {
                ServerPlayer player = context.player();
                // A request from a player not marked game-over is ignored, so a client cannot
                // enter spectator at will.
                if (PlayerHeartData.isGameOver(player)) {
                    player.setGameMode(GameType.SPECTATOR);
                }
            });
        });
    }

    /** Signals this player's client that the game is over. */
    public static void sendGameOver(ServerPlayer player) {
        ServerPlayNetworking.send(player, new GameOverPayload());
    }
}
