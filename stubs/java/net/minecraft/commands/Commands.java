// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;

public class Commands {
    public static CommandDispatcher<CommandSourceStack> literal(String name) { return new CommandDispatcher<>(name, false); }
    /**
     * The argument type is ignored.
     */
    public static CommandDispatcher<CommandSourceStack> argument(String name, Object type) { return new CommandDispatcher<>(name, true); }
}
