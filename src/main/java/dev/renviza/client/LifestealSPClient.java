/*
 * Client entrypoint: when a game-over payload arrives, it opens the game-over screen.
 * context.client().execute queues the screen change onto the client's own thread rather than
 * running it inside the receiver.
 */
package dev.renviza.client;

import dev.renviza.client.gui.GameOverScreen;
import dev.renviza.network.GameOverPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;

public class LifestealSPClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(GameOverPayload.TYPE, (payload, context) ->
            context.client().execute(() -> Minecraft.getInstance().setScreen(new GameOverScreen())));
    }
}
