/*
 * Defines an item whose stacks always render with the enchantment glint and whose displayed name
 * is its translated name tinted red.
 */
package dev.renviza.item;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Always shows a foil glint, and its item name renders in a saturated red.
 */
public class VeryEnchantedApple extends Item {

    private static final TextColor NAME_COLOR = TextColor.fromRgb(0xFF3535);

    public VeryEnchantedApple(Properties properties) {
        super(properties);
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        return true;
    }

    @Override
    public Component getName(ItemStack stack) {
        // A new translatable component is built from the description key on every call, so the red
        // style applies whatever the stack holds.
        return Component.translatable(getDescriptionId())
                .withStyle(Style.EMPTY.withColor(NAME_COLOR));
    }
}
