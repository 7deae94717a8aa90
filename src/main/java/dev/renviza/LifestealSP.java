/*
 * Fabric common entrypoint. The static block registers the apple item when the class loads. On
 * initialization the code loads the JSON config and registers the server packets. It then hooks
 * the heart events and adds the lifesteal command whenever commands are registered. The config is
 * loaded before the handlers and commands are hooked, so any file value replaces the default limit
 * before they read it.
 */
package dev.renviza;

import dev.renviza.command.LifestealCommands;
import dev.renviza.config.LifestealConfig;
import dev.renviza.event.HeartEventHandler;
import dev.renviza.item.VeryEnchantedApple;
import dev.renviza.network.LifestealPackets;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LifestealSP implements ModInitializer {
    public static final String MOD_ID = "lifesteal-sp";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Set once by the static block, before onInitialize runs; HeartEventHandler compares held
     * stacks against this instance.
     */
    public static final Item VERY_ENCHANTED_APPLE;

    static {
        // The same key goes to Item.Properties.setId and to the registry, so the item's own id and
        // its registry entry match.
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "very_enchanted_apple"));
        VERY_ENCHANTED_APPLE = Registry.register(BuiltInRegistries.ITEM, key,
            new VeryEnchantedApple(new Item.Properties().setId(key)));
    }

    @Override
    public void onInitialize() {
        LifestealConfig.load(FabricLoader.getInstance().getConfigDir());
        LifestealPackets.registerServer();
        HeartEventHandler.register();

        // registryAccess and env are ignored, so the command is added in every environment the
        // callback fires for.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, env) ->
            LifestealCommands.register(dispatcher));

        LOGGER.info("Lifesteal SP initialised.");
    }
}
