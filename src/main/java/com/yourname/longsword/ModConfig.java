/*
 * Keeps the dash tuning in static fields that the getters read. The mod's constructor calls load
 * once at startup with a relative properties path, and load replaces the fields. Values are used
 * as parsed, with no range check.
 */
package com.yourname.longsword;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * Keys are the getters' names without "get"; a missing file or key keeps the value.
 */
public final class ModConfig {
    // At 20 ticks a second: a dash every 2 seconds, half a second long, with a small hop.
    private static int vanillaSwordDashCooldownTicks = 40;
    private static int vanillaSwordDashDurationTicks = 10;
    /**
     * Used as horizontal velocity, in blocks per tick, along the facing; with the default facing
     * the tests read it as z = 1.0.
     */
    private static double vanillaSwordDashHorizontalSpeed = 1.0;
    private static double vanillaSwordDashUpwardBoost = 0.1;

    private ModConfig() {
    }

    public static void load(Path path) {
        // No file means the defaults stay; nothing is written back.
        if (!Files.exists(path)) {
            return;
        }

        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(path)) {
            properties.load(reader);
        } catch (IOException e) {
            // A read failure escapes as an unchecked exception, out of the mod's constructor.
            throw new UncheckedIOException(e);
        }

        // Each key falls back to the field's current value as text, which parses back unchanged; a
        // malformed number throws NumberFormatException, and the fields above it keep their new
        // values.
        vanillaSwordDashCooldownTicks = Integer.parseInt(properties.getProperty("vanillaSwordDashCooldownTicks", "" + vanillaSwordDashCooldownTicks));
        vanillaSwordDashDurationTicks = Integer.parseInt(properties.getProperty("vanillaSwordDashDurationTicks", "" + vanillaSwordDashDurationTicks));
        vanillaSwordDashHorizontalSpeed = Double.parseDouble(properties.getProperty("vanillaSwordDashHorizontalSpeed", "" + vanillaSwordDashHorizontalSpeed));
        vanillaSwordDashUpwardBoost = Double.parseDouble(properties.getProperty("vanillaSwordDashUpwardBoost", "" + vanillaSwordDashUpwardBoost));
    }

    public static int getVanillaSwordDashCooldownTicks() {
        return vanillaSwordDashCooldownTicks;
    }

    public static int getVanillaSwordDashDurationTicks() {
        return vanillaSwordDashDurationTicks;
    }

    public static double getVanillaSwordDashHorizontalSpeed() {
        return vanillaSwordDashHorizontalSpeed;
    }

    public static double getVanillaSwordDashUpwardBoost() {
        return vanillaSwordDashUpwardBoost;
    }
}
