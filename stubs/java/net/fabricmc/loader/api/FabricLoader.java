// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;

import java.nio.file.Path;
import java.util.function.Consumer;

import net.fabricmc.loader.impl.KnotClassLoader;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public static FabricLoader getInstance() { return INSTANCE; }
    /**
     * A fixed relative path, where Fabric's lies under the game directory.
     */
    public Path getConfigDir() { return Path.of("config"); }

    public <T> void invokeEntrypoints(String key, Class<T> type, Consumer<T> invoker) throws ReflectiveOperationException {
        for (JsonElement name : KnotClassLoader.json("/fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            invoker.accept(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
        }
    }
}
