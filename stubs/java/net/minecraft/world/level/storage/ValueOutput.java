// Stand-in for Minecraft's ValueOutput.
package net.minecraft.world.level.storage;

import java.util.Properties;

public final class ValueOutput extends Properties {
    public void putInt(String key, int value) { setProperty(key, "" + value); }
    public void putBoolean(String key, boolean value) { setProperty(key, "" + value); }
}
