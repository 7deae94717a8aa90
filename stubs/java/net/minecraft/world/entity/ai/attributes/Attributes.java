// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    /**
     * A String here, unlike Minecraft's attribute Holder.
     */
    public static final String MAX_HEALTH = "minecraft:max_health";
}
