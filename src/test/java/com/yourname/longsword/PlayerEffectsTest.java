/*
 * Checks the dagger sneak speed, the crouching_death rule, the backstab particle range and the
 * client's lifesteal heart wave. JUnit makes a new instance per test, so each test gets a fresh
 * ExampleGame while the mod and its listeners stay shared. Stub networking delivers to the client
 * inside the send call, so results are asserted right after sending.
 */
package com.yourname.longsword;

import static org.junit.jupiter.api.Assertions.*;

import com.yourname.longsword.enchantment.ModEnchantments;
import com.yourname.longsword.item.ModItems;
import com.yourname.longsword.particle.ModParticleTypes;

import example.ExampleGame;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class PlayerEffectsTest {
    private final ExampleGame game = new ExampleGame();
    private final Player player = game.player;

    @Test
    void sneakingWithADaggerSpeedsUpTheServerPlayerOnly() {
        game.localPlayer.shiftKeyDown = player.shiftKeyDown = true;
        game.localPlayer.mainHand = player.mainHand = new ItemStack(ModItems.DAGGER.get());
        game.tick(false);
        game.tick(false);
        // The server player reads 0.115, 15% over 0.1; the client copy stays at 0.1.
        assertEquals(0.115, player.m_21133_(Attributes.f_22279_), 1e-9);
        assertEquals(0.1, game.localPlayer.m_21133_(Attributes.f_22279_));
        // Dropping sneak restores 0.1 on the next tick.
        player.shiftKeyDown = false;
        game.tick(false);
        assertEquals(0.1, player.m_21133_(Attributes.f_22279_));
        player.shiftKeyDown = true;
        player.mainHand = new ItemStack(Items.f_42383_);
        game.tick(false);
        assertEquals(0.1, player.m_21133_(Attributes.f_22279_));
    }

    @Test
    void crouchingDeathNeedsAnEnchantedDaggerAndSneaking() {
        ItemStack dagger = new ItemStack(ModItems.DAGGER.get());
        assertFalse(DaggerSneakHandler.hasCrouchingDeath(dagger));
        dagger.enchantments.put(ModEnchantments.CROUCHING_DEATH.get(), 1);
        // The enchanted default item, not being a dagger, still fails.
        player.mainHand.enchantments.put(ModEnchantments.CROUCHING_DEATH.get(), 1);
        assertFalse(DaggerSneakHandler.hasCrouchingDeath(player.mainHand));
        player.mainHand = dagger;
        assertFalse(DaggerSneakHandler.isSneakingWithCrouchingDeath(player));
        player.shiftKeyDown = true;
        assertTrue(DaggerSneakHandler.isSneakingWithCrouchingDeath(player));
    }

    @Test
    void backstabThrustReachesPlayersWithin32Blocks() {
        // Of thrusts at z 32 and 32.5, only the first reaches the client, so 32 blocks is
        // inclusive.
        LongSwordNetworking.sendBackstabThrust(game.level, 0.0, 0.0, 32.0, 45.0F);
        LongSwordNetworking.sendBackstabThrust(game.level, 0.0, 0.0, 32.5, 45.0F);
        assertEquals(1, game.client.f_91073_.particles.size());
        // The float 45 comes back as the particle's first speed argument, as a double.
        assertArrayEquals(new Object[] {ModParticleTypes.BACKSTAB_THRUST.get(), 0.0, 0.0, 32.0, 45.0, 0.0, 0.0},
                game.client.f_91073_.particles.get(0));
    }

    @Test
    void lifestealHeartWaveCountsGuiTicksForMaxHealthPlusFive() {
        assertEquals(-1, LongSwordClient.getLifestealHeartWaveIndex(game.client));
        game.tick(false);
        // Sent at gui tick 1, so the blink time becomes 11.
        LongSwordNetworking.sendLifestealHeartWave(game.player);
        assertEquals(11, game.client.f_91065_.healthBlinkTime);
        // The index counts gui ticks since the wave, 0 to 24: 25 values for max health 20 plus 5,
        // then -1.
        for (int index = 0; index < 25; index++) {
            assertEquals(index, LongSwordClient.getLifestealHeartWaveIndex(game.client));
            game.tick(false);
        }
        assertEquals(-1, LongSwordClient.getLifestealHeartWaveIndex(game.client));
    }
}
