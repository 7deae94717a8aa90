// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier identifier) {
    /**
     * The registry name is ignored.
     */
    public static <T> ResourceKey<T> create(String registry, Identifier identifier) { return new ResourceKey<>(identifier); }
}
