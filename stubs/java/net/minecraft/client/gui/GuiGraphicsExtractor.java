// Stand-in for Minecraft's renderer: it prints texts.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public void centeredText(Object font, Component text, int x, int y, int colour) { System.out.printf("  %s #%08X%n", text.getString(), colour); }
}
