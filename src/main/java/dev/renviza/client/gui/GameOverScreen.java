/*
 * Blocking notice shown to a player whose game is over. Escape cannot dismiss it. "Review World"
 * sends a spectator request to the server and closes the screen, and "Return to Title" disconnects
 * through the saving screen. Two text lines are drawn above the centred pair of buttons.
 */
package dev.renviza.client.gui;

import dev.renviza.network.SpectatorRequestPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class GameOverScreen extends Screen {

    public GameOverScreen() {
        super(Component.literal("Your Journey Ends Here"));
    }

    /**
     * With false, the player can only leave through one of the two buttons.
     */
    @Override
    public boolean shouldCloseOnEsc() {
        return false;
    }

    @Override
    protected void init() {
        // Each button is 100 wide with a 4-pixel gap, left at cx-102 and right at cx+2, so the
        // pair is centred; on a 400-wide screen they start at x 98 and 202.
        int cx = width / 2;
        int y  = height / 2 + 10;

        addRenderableWidget(Button.builder(
            Component.literal("Review World"),
            btn -> {
                // Only the request is sent here; what happens to the player is decided by the
                // server's handler.
                ClientPlayNetworking.send(new SpectatorRequestPayload());
                Minecraft.getInstance().setScreen(null);
            }
        ).pos(cx - 102, y).size(100, 20).build());

        addRenderableWidget(Button.builder(
            Component.literal("Return to Title"),
            btn -> Minecraft.getInstance().disconnectWithSavingScreen()
        ).pos(cx + 2, y).size(100, 20).build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        graphics.centeredText(font, Component.literal("Your journey ends here."), width / 2, height / 2 - 40, 0xFFFF4444);
        graphics.centeredText(font, Component.literal("The world remains, but your story is over."), width / 2, height / 2 - 20, 0xFFAAAAAA);
        // Called after the text so the buttons added in init are also drawn.
        super.extractRenderState(graphics, mouseX, mouseY, delta);
    }
}
