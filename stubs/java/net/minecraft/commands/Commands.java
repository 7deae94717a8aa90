// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;

public final class Commands {
    private Commands() {}
    public static CommandDispatcher<CommandSourceStack> literal(String name) { return new CommandDispatcher<>(name, false); }
    public static CommandDispatcher<CommandSourceStack> argument(String name, Object type) { return new CommandDispatcher<>(name, true); }
}
