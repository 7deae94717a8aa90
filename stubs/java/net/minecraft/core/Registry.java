// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.HashMap;

import net.minecraft.resources.*;

public class Registry<T> extends HashMap<Identifier, T> {
    public static <T> T register(Registry<? super T> registry, ResourceKey<?> key, T value) {
        registry.put(key.identifier(), value);
        return value;
    }
}
