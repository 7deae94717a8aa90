// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import java.util.Properties;

public class ValueInput extends Properties {
    /**
     * Non-numeric text throws here; Minecraft returns the fallback.
     */
    public int getIntOr(String key, int fallback) { return Integer.parseInt(getProperty(key, "" + fallback)); }
    public boolean getBooleanOr(String key, boolean fallback) { return Boolean.parseBoolean(getProperty(key, "" + fallback)); }
}
