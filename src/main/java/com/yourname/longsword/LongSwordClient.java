/*
 * Client-side handlers: they detect a double press of the f_92085_ key and ask the server to dash,
 * run a timer for the heart-wave animation, and spawn a particle at a given point.
 * handleClientTick is meant to run every client tick; it reacts only when the key goes from
 * released to pressed, and it compares the player's f_19797_ tick with the previous press.
 * triggerLifestealHeartWave and getLifestealHeartWaveIndex share two static fields. The trigger
 * records the HUD tick and a duration. The getter returns the ticks elapsed until that duration
 * runs out, then resets both fields.
 */
package com.yourname.longsword;

import com.yourname.longsword.mixin.client.InGameHudAccessorMixin;
import com.yourname.longsword.particle.ModParticleTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;

public final class LongSwordClient {
    private static final int LIFESTEAL_HEART_PULSE_TICKS = 10;
    private static final int FORWARD_DOUBLE_TAP_TICKS = 7;

    private static boolean forwardKeyWasPressed;
    /**
     * Starts two windows back, so for any non-negative tick the first press can never count as a
     * double tap.
     */
    private static int lastForwardTapTick = -FORWARD_DOUBLE_TAP_TICKS * 2;
    /**
     * Starting at -1000 lets the first dash pass the client cooldown check unless the configured
     * cooldown exceeds the current tick plus 1000.
     */
    private static int lastDashRequestTick = -1000;
    private static int lifestealHeartWaveStartTick = -1;
    private static int lifestealHeartWaveDuration;

    private LongSwordClient() {}

    public static void handleClientTick(Minecraft client) {
        LocalPlayer player = client.f_91074_;
        boolean forwardPressed = client.f_91066_.f_92085_.m_90857_();
        // Releasing the key clears the flag so the next press counts as a new tap; while the key
        // is held the method returns early, so one press registers once.
        if (!forwardPressed) {
            forwardKeyWasPressed = false;
            return;
        } else if (forwardKeyWasPressed) {
            return;
        }

        // Set before the null-player check, so a press made with no player must still be released
        // before the next one counts.
        forwardKeyWasPressed = true;

        if (player == null) {
            return;
        }

        int currentTick = player.f_19797_;
        // Example: presses at ticks 100 and 106 differ by 6, which is within 7, so they count; a
        // current tick below the last press never counts.
        boolean doubleTapped = currentTick >= lastForwardTapTick && currentTick - lastForwardTapTick <= FORWARD_DOUBLE_TAP_TICKS;
        // Updated on every press, so a third quick press pairs with the second.
        lastForwardTapTick = currentTick;

        if (doubleTapped && canDashOnForwardDoubleTap(client, player, currentTick)) {
            // This client-side timestamp only throttles requests; the server keeps its own
            // cooldown map in VanillaSwordDashHandler.
            lastDashRequestTick = currentTick;
            LongSwordNetworking.sendDashRequest();
        }
    }

    private static boolean canDashOnForwardDoubleTap(Minecraft client, LocalPlayer player, int currentTick) {
        if (client.f_91080_ != null || player == null || !player.m_6084_()) {
            return false;
        }

        // Mirrors the server's canDash checks, except that the cooldown is timed here from the
        // last request. A current tick below that request also passes.
        return player.m_20142_()
                && (currentTick < lastDashRequestTick || currentTick - lastDashRequestTick >= ModConfig.getVanillaSwordDashCooldownTicks())
                && player.m_36403_(0.0F) >= 1.0F
                && WeaponTypeHelper.isDashSword(player.m_21205_());
    }

    public static void triggerLifestealHeartWave(Minecraft client) {
        if (client.f_91074_ == null || client.f_91065_ == null) {
            return;
        }

        InGameHudAccessorMixin inGameHud = (InGameHudAccessorMixin) client.f_91065_;
        lifestealHeartWaveStartTick = inGameHud.vanillaplusweapons$getTicks();
        // Duration is m_21233_ plus 5 passed through Mth.m_14167_, clamped to at least 1; e.g. if
        // m_21233_ is 20.0 the input is 25.0.
        lifestealHeartWaveDuration = Math.max(1, Mth.m_14167_(client.f_91074_.m_21233_() + 5.0F));
        inGameHud.vanillaplusweapons$setHeartJumpEndTick(inGameHud.vanillaplusweapons$getTicks() + LIFESTEAL_HEART_PULSE_TICKS);
    }

    public static int getLifestealHeartWaveIndex(Minecraft client) {
        if (client.f_91074_ == null || client.f_91065_ == null || lifestealHeartWaveStartTick < 0 || lifestealHeartWaveDuration <= 0) {
            return -1;
        }

        InGameHudAccessorMixin inGameHud = (InGameHudAccessorMixin) client.f_91065_;
        // Measured on the HUD's own tick counter, the same clock read when the wave was triggered.
        int elapsedTicks = inGameHud.vanillaplusweapons$getTicks() - lifestealHeartWaveStartTick;
        // A negative gap, or one at or past the duration, ends the wave and resets both fields, so
        // later calls return -1 at the first check.
        if (elapsedTicks < 0 || elapsedTicks >= lifestealHeartWaveDuration) {
            lifestealHeartWaveStartTick = -1;
            lifestealHeartWaveDuration = 0;
            return -1;
        }

        return elapsedTicks;
    }

    public static void spawnBackstabThrust(Minecraft client, double x, double y, double z, float yawDegrees) {
        if (client.f_91073_ == null) {
            return;
        }

        // The yaw travels in the first of the three extra double arguments of the spawn call; the
        // other two are zero.
        client.f_91073_.m_7106_(ModParticleTypes.BACKSTAB_THRUST.get(), x, y, z, yawDegrees, 0.0, 0.0);
    }
}
