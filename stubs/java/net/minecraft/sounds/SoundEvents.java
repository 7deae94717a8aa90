// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final String TOTEM_USE = "item.totem.use";
    private SoundEvents() {}
}
