// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;

import net.minecraft.resources.Identifier;

public class AttributeInstance extends HashMap<Identifier, AttributeModifier> {
    private final double baseValue;
    public AttributeInstance(double baseValue) { this.baseValue = baseValue; }
    public void removeModifier(Identifier id) { remove(id); }
    /**
     * Replaces a modifier with the same id, where Minecraft throws instead.
     */
    public void addPermanentModifier(AttributeModifier modifier) { put(modifier.id(), modifier); }
    public double getValue() { return baseValue + values().stream().mapToDouble(AttributeModifier::amount).sum(); }
}
