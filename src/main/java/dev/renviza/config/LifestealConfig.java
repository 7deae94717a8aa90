/*
 * Holds one global config that Gson loads from lifesteal-sp.json in the given directory. An
 * existing file replaces the defaults, and a missing one is created from them. A read or write
 * failure is logged, and the current instance stays in use.
 */
package dev.renviza.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.renviza.LifestealSP;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class LifestealConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Starts as defaults, so get() before load, or after a failed load, returns maxRedHearts 10.
     */
    private static LifestealConfig instance = new LifestealConfig();

    /**
     * Upper bound of the heart range; PlayerHeartData clamps counts to 0 through this value.
     */
    public int maxRedHearts = 10;

    public static LifestealConfig get() { return instance; }

    public static void load(Path configDir) {
        Path file = configDir.resolve("lifesteal-sp.json");
        if (Files.exists(file)) {
            try (BufferedReader reader = Files.newBufferedReader(file)) {
                LifestealConfig loaded = GSON.fromJson(reader, LifestealConfig.class);
                // fromJson gives null for an empty file, and this check keeps the defaults then.
                if (loaded != null) instance = loaded;
            } catch (IOException e) {
                LifestealSP.LOGGER.warn("Failed to read lifesteal-sp config, using defaults", e);
            }
        } else {
            try {
                Files.createDirectories(configDir);
                Files.writeString(file, GSON.toJson(instance));
            } catch (IOException e) {
                LifestealSP.LOGGER.warn("Failed to write default lifesteal-sp config", e);
            }
        }
    }
}
