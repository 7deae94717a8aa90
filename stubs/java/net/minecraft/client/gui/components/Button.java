// Stand-in for Minecraft's Button, its own builder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public record Button(Component message, Consumer<Button> onPress) {
    public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }
    /**
     * Position and size are ignored.
     */
    public Button pos(int x, int y) { return this; }
    public Button size(int width, int height) { return this; }
    public Button build() { return this; }
    public void press() { onPress.accept(this); }
}
