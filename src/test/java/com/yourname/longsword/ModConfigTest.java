package com.yourname.longsword;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
        // The mod reads the file when the game constructs it.
        ExampleGame game = new ExampleGame();
        Files.delete(file);
        DashTest.doubleTap(game, 2);
        assertEquals(0.3, game.player.m_20184_().f_82480_, 1e-9);
        assertEquals(2.5, game.player.m_20184_().f_82481_, 1e-9);
        assertEquals(2, DashTest.dashTicks(game));
        game.player.attackStrength = 1.0F;
        DashTest.doubleTap(game, 2);
        assertEquals(18, game.player.foodData.foodLevel);
    }
}
