// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    public final Map<String, Button> buttons = new LinkedHashMap<>();
    protected int width;
    protected int height;
    protected Object font;
    protected Screen(Component title) {}

    /**
     * Also renders at once, which Minecraft's init does not.
     */
    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        init();
        extractRenderState(new GuiGraphicsExtractor(), 0, 0, 0);
    }

    protected void init() {}
    public boolean shouldCloseOnEsc() { return true; }

    protected void addRenderableWidget(Button button) { buttons.put(button.message().getString(), button); }

    /**
     * Prints only bracketed button labels.
     */
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        buttons.keySet().forEach(label -> graphics.centeredText(font, Component.literal("[" + label + "]"), width / 2, height / 2, 0xFFFFFFFF));
    }
}
