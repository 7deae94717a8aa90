// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;

public class Item {
    private final Identifier id;
    public Item(Properties properties) { this.id = properties.id.identifier(); }
    public String getDescriptionId() { return "item." + id.namespace() + "." + id.path(); }
    /**
     * Always false here; Minecraft glints enchanted stacks.
     */
    public boolean isFoil(ItemStack stack) { return false; }
    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId()); }

    public static class Properties {
        private ResourceKey<Item> id;
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
    }
}
