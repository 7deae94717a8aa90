/*
 * Plays the mod through the text-driven game. A config that caps red hearts at five is written
 * once. Each case then deletes the players' saves, feeds typed actions to Minecraft.main through
 * System.in, and checks that the captured console output contains an expected fragment.
 */
package dev.renviza;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.*;
import java.nio.file.*;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;

import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class LifestealTest {
    @BeforeAll
    static void configureFiveHearts() throws IOException {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/lifesteal-sp.json"), "{\"maxRedHearts\": 5}");
    }

    // What the game printed for a new world with these players; "start" starts it again
    private static String play(String players, String actions) throws Exception {
        // Saves are files named after the players in the working directory, so deleting them
        // starts a new world.
        for (String name : players.split(" ")) Files.deleteIfExists(Path.of(name));
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        // last means five deaths. The -1 limit keeps a trailing empty part, so a script ending in
        // ;start; runs the game again with no input, which only loads the saves, prints the
        // players and saves again.
        for (String part : actions.replace("last", "die;die;die;die;die").split(";start;", -1)) {
            // Semicolons become newlines so the game reads one action per line.
            System.setIn(new ByteArrayInputStream(part.replace(';', '\n').getBytes()));
            Minecraft.main(players.split(" "));
        }
        System.setOut(console);
        // Newlines become | so an expected run of lines fits in one CSV cell.
        return out.toString().replace('\n', '|');
    }

    @ParameterizedTest
    @CsvSource(delimiter = '>', value = {
        "A1 > die;respawn;die;respawn;start; > Saved|A1 6.0/6.0",
        "A2 > last;esc;die;click Review World > Your journey ends here. #FFFF4444|  The world remains, but your story is over. #FFAAAAAA|  [Review World] #FFFFFFFF|  [Return to Title] #FFFFFFFF|A2 0.0/0.0 SURVIVAL|A2 0.0/0.0 SURVIVAL|A2 0.0/0.0 SURVIVAL|Screen closed|A2 0.0/0.0 SPECTATOR",
        "A3 > die;give lifesteal-sp:very_enchanted_apple 2;use;use > Very Enchanted Apple #FF3535 with glint|A3 8.0/8.0 SURVIVAL 2 in hand|Entity event 35 on A3|A3 hears item.totem.use|SUCCESS|A3 8.0/10.0 SURVIVAL 1 in hand|PASS|A3 8.0/10.0 SURVIVAL 1",
        "C1 C2 > die;die C2;/lifesteal reset C2;/lifesteal reset > Reset C1 — 5 hearts restored, Survival mode.|C1 8.0/10.0 SURVIVAL|C2 8.0/10.0",
        "B1 > last;/lifesteal reset;click Review World;die > Screen closed|B1 0.0/10.0 SURVIVAL|B1 0.0/8.0",
        "B2 > last;click Return to Title;start; > #FFFFFFFF|B2 0.0/0.0 SURVIVAL|Saved|  Your journey",
    })
    void jobs(String players, String actions, String printed) throws Exception {
        assertTrue(play(players, actions).contains(printed));
    }

    @Test
    void theServerConsoleMayNotReset() throws Exception {
        play("D1", "");
        // A source with no server and no player stands for the console, and reset must fail there
        // with a syntax exception.
        assertThrows(CommandSyntaxException.class, () -> Minecraft.getInstance().commands.execute("lifesteal reset", new CommandSourceStack(null, null)));
    }
}
