// Stand-in for Minecraft.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String TOTEM_USE = "item.totem.use";
}
