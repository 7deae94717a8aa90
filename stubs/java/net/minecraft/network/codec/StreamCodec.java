// Stand-in for Minecraft.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
    void encode(B buffer, V value);
    V decode(B buffer);

    static <B, V> StreamCodec<B, V> unit(V value) {
        return new StreamCodec<>() {
            // Any value is accepted, whereas Minecraft's unit codec throws on a value unlike its
            // own.
            @Override public void encode(B buffer, V written) {}
            @Override public V decode(B buffer) { return value; }
        };
    }
}
