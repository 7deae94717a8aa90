// Stand-in for Minecraft's client, integrated server and level: a world played by typed actions.
package net.minecraft.client;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;

public class Minecraft {
    private static Minecraft instance;
    public final Map<String, ServerPlayer> players = new LinkedHashMap<>();
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>("", false);
    private Screen screen;
    public String keyboardPlayer;
    public static Minecraft getInstance() { return instance; }
    public ServerPlayer player() { return players.get(keyboardPlayer); }
    public void execute(Runnable task) { task.run(); }
    public boolean isClientSide() { return false; }
    public void broadcastEntityEvent(ServerPlayer entity, byte event) { System.out.println("Entity event " + event + " on " + entity.getName().getString()); }

    public static void main(String[] args) throws Exception {
        // Entrypoints run only on the first call. Every call builds a new world with fresh players
        // and fires command registration and join listeners again.
        if (instance == null) {
            FabricLoader.getInstance().invokeEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
            FabricLoader.getInstance().invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
        }
        Minecraft game = instance = new Minecraft();
        CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.on(game.commands, null, null));
        for (String name : args.length == 0 ? new String[] {"Steve"} : args) {
            ServerPlayer player = new ServerPlayer(name);
            ValueInput input = new ValueInput();
            // Each player's save is a plain file named after them in the working directory, not in
            // a world's playerdata folder as in Minecraft.
            if (Files.exists(Path.of(name))) input.load(Files.newBufferedReader(Path.of(name)));
            player.readAdditionalSaveData(input);
            if (game.players.isEmpty()) game.keyboardPlayer = name;
            game.players.put(name, player);
            ServerPlayConnectionEvents.JOIN.listeners.forEach(listener -> listener.on(new ServerGamePacketListenerImpl(player), null, game));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = ""; line != null; line = game.players.isEmpty() ? null : in.readLine()) game.act(line);
        if (!game.players.isEmpty()) game.act("quit");
    }

    public void act(String line) {
        String[] words = line.split(" ", 2);
        String name = words.length > 1 ? words[1] : keyboardPlayer;
        ServerPlayer player = player();
        ServerPlayer named = players.get(name);
        switch (line.startsWith("/") ? "/" : words[0]) {
            case "/" -> {
                try {
                    commands.execute(line.substring(1), new CommandSourceStack(this, player));
                } catch (CommandSyntaxException e) {
                    System.out.println(e.getMessage());
                }
            }
            case "die" -> ServerLivingEntityEvents.AFTER_DEATH.listeners.forEach(listener -> listener.accept(named, null));
            case "respawn" -> {
                ServerPlayer respawned = new ServerPlayer(name);
                ServerPlayerEvents.COPY_FROM.listeners.forEach(listener -> listener.on(named, respawned, false));
                players.put(name, respawned);
                ServerPlayerEvents.AFTER_RESPAWN.listeners.forEach(listener -> listener.on(named, respawned, false));
            }
            case "give" -> {
                String[] give = line.split("[: ]");
                Item item = BuiltInRegistries.ITEM.get(Identifier.fromNamespaceAndPath(give[1], give[2]));
                player.mainHand = new ItemStack(item, Integer.parseInt(give[3]));
                Component itemName = item.getName(player.mainHand);
                System.out.println(itemName.getString() + " " + itemName.getStyle().color() + (item.isFoil(player.mainHand) ? " with glint" : ""));
            }
            case "use" -> System.out.println(UseItemCallback.EVENT.listeners.stream().map(listener -> listener.interact(player, this, null))
                .filter(result -> result != InteractionResult.PASS).findFirst().orElse(InteractionResult.PASS));
            case "click" -> screen.buttons.get(name).press();
            case "esc" -> {
                if (screen != null && screen.shouldCloseOnEsc()) setScreen(null);
            }
            case "quit" -> disconnectWithSavingScreen();
            case "" -> {}
            default -> System.out.println("Actions: /<command>, die [name], respawn [name], give <item id> <count>, use, click <button label>, esc, quit");
        }
        players.forEach((each, state) -> System.out.println(each + " " + state.getHealth() + "/" + state.getMaxHealth() + " "
            + state.getGameMode() + (state.mainHand.getCount() > 0 ? " " + state.mainHand.getCount() + " in hand" : "")));
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen == null) System.out.println("Screen closed");
        else screen.init(427, 240);
    }

    public void disconnectWithSavingScreen() {
        // Writes each player's save file and empties the world instead of showing a saving screen.
        players.forEach((name, player) -> {
            ValueOutput output = new ValueOutput();
            player.addAdditionalSaveData(output);
            try {
                output.store(Files.newBufferedWriter(Path.of(name)), null);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        players.clear();
        System.out.println("Saved");
    }

    public static class ServerGamePacketListenerImpl {
        public final ServerPlayer player;
        public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }
    }
}
