// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import java.util.Properties;

public class ValueOutput extends Properties {
    /**
     * Stores text here, not Minecraft's typed tags.
     */
    public void putInt(String key, int value) { setProperty(key, "" + value); }
    public void putBoolean(String key, boolean value) { setProperty(key, "" + value); }
}
