// Stand-in for Minecraft.
package net.minecraft.network.chat;

public record TextColor(int rgb) {
    public static TextColor fromRgb(int rgb) { return new TextColor(rgb); }
    @Override public String toString() { return String.format("#%06X", rgb); }
}
