package dev.renviza;

import static org.junit.jupiter.api.Assertions.*;

import dev.renviza.config.LifestealConfig;

import java.io.*;
import java.nio.file.*;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class LifestealTest {
    // What the game printed for a new world with these players; "start" starts it again
    private static String play(String players, String actions) throws Exception {
        for (String name : players.split(" ")) Files.deleteIfExists(Path.of(name));
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        for (String part : actions.replace("last", "die;die;die;die;die;die;die;die;die;die").split(";start;", -1)) {
            System.setIn(new ByteArrayInputStream(part.replace(';', '\n').getBytes()));
            Minecraft.main(players.split(" "));
        }
        System.setOut(console);
        return out.toString().replace('\n', '|');
    }

    @ParameterizedTest
    @CsvSource(delimiter = '>', value = {
        "A1 > die;respawn;die;respawn > A1: 16.0/16.0",
        "A2 > last;die > Your journey ends here. #FF4444|  The world remains, but your story is over. #AAAAAA|  [Review World] #FFFFFF|  [Return to Title] #FFFFFF|A2: 0.0/0.0 health, SURVIVAL|A2: 0.0/0.0 health, SURVIVAL|",
        "A3 > die;give lifesteal-sp:very_enchanted_apple 1;use;use > 35 on A3|A3 hears item.totem.use|SUCCESS|A3: 18.0/20.0 health, SURVIVAL|PASS",
        "A4 > give lifesteal-sp:very_enchanted_apple 1;use > Very Enchanted Apple #FF3535 with glint|A4: 20.0/20.0 health, SURVIVAL, 1 in hand|PASS|A4: 20.0/20.0 health, SURVIVAL, 1",
        "B1 > die;die;start; > Saved|B1: 16.0/16.0",
        "B2 > last;start; > Saved|  Your journey",
    })
    void jobs(String players, String actions, String printed) throws Exception {
        assertTrue(play(players, actions).contains(printed));
    }

    @Test
    void modLoadsWithItsConfigThroughFabricModJson(@TempDir Path dir) throws Exception {
        play("E1", "");
        assertTrue(Files.readString(Path.of("config/lifesteal-sp.json")).contains("\"maxRedHearts\": 10"));
        Files.writeString(dir.resolve("lifesteal-sp.json"), "{\"maxRedHearts\": 5}");
        LifestealConfig.load(dir);
        Files.writeString(Path.of("E2"), "Health=20");
        Minecraft.main(new String[] {"E2"});
        LifestealConfig.load(FabricLoader.getInstance().getConfigDir());
        assertTrue(Files.readString(Path.of("E2")).contains("lifesteal_red_hearts=5"));
    }
}
