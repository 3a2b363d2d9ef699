/*
 * Writes the properties file the mod reads, under config in the working directory, then builds a
 * game. The mod loads once per JVM, so the file counts only if no earlier test built an
 * ExampleGame.
 */
package com.yourname.longsword;

import static org.junit.jupiter.api.Assertions.*;

import example.ExampleGame;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ModConfigTest {
    @Test
    void configFileOverridesTheDashDefaults() throws Exception {
        Path file = Files.createDirectories(Path.of("config")).resolve("vanillaplusweapons.properties");
        Files.writeString(file, "vanillaSwordDashCooldownTicks=4\nvanillaSwordDashDurationTicks=2\n"
                + "vanillaSwordDashHorizontalSpeed=2.5\nvanillaSwordDashUpwardBoost=0.3\n");
        // The first game constructs the mod, which reads the file.
        ExampleGame game = DashTest.dash(2, g -> {});
        Files.delete(file);
        // These values are unhalved because they are read on the dash tick.
        DashTest.assertVelocity(game.player, 0, 0.3, 2.5);
        assertEquals(2, DashTest.dashTicks(game));
        assertEquals(4, ModConfig.getVanillaSwordDashCooldownTicks());
    }
}
