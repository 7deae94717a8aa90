// Stand-in for Brigadier's command tree: its nodes are dispatchers too.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    private final String name;
    private final boolean argument;
    private final List<CommandDispatcher<S>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;
    public CommandDispatcher(String name, boolean argument) { this.name = name; this.argument = argument; }
    public void register(CommandDispatcher<S> literal) { children.add(literal); }
    public CommandDispatcher<S> then(CommandDispatcher<S> child) { children.add(child); return this; }
    public CommandDispatcher<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public CommandDispatcher<S> executes(Command<S> command) { this.command = command; return this; }

    public interface Command<S> {
        int run(CommandContext<S> context) throws CommandSyntaxException;
    }

    public record CommandContext<S>(S getSource, Map<String, String> arguments) {
        public String getArgument(String name) { return arguments.get(name); }
    }
}
