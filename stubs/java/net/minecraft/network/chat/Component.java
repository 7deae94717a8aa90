// Stand-in for Minecraft.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;

import net.fabricmc.loader.impl.KnotClassLoader;

public record Component(String getString, Style getStyle) {
    public static Component literal(String text) { return new Component(text, Style.EMPTY); }
    public Component withStyle(Style style) { return new Component(getString, style); }

    public static Component translatable(String key) {
        // Resolved immediately from en_us.json, not lazily by current language.
        JsonElement text = KnotClassLoader.json("/assets/" + key.split("\\.")[1] + "/lang/en_us.json").get(key);
        return literal(text == null ? key : text.getAsString());
    }
}
