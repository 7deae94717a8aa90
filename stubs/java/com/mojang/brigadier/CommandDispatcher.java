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

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandSyntaxException unknown = new CommandSyntaxException("Unknown or incomplete command");
        CommandDispatcher<S> node = this;
        Map<String, String> arguments = new HashMap<>();
        for (String word : input.split(" ")) {
            // Takes the first matching child with no backtracking. An argument node accepts any
            // word and keeps it as a string, whereas Brigadier parses it by its argument type.
            node = node.children.stream().filter(child -> (child.argument || child.name.equals(word)) && child.requirement.test(source))
                .findFirst().orElseThrow(() -> unknown);
            if (node.argument) arguments.put(node.name, word);
        }
        if (node.command == null) throw unknown;
        return node.command.run(new CommandContext<>(source, arguments));
    }

    public interface Command<S> {
        int run(CommandContext<S> context) throws CommandSyntaxException;
    }

    public record CommandContext<S>(S getSource, Map<String, String> arguments) {}
}
