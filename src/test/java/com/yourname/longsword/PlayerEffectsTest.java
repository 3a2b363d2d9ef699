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
    @Test
    void sneakingWithADaggerSpeedsUpTheServerPlayerOnly() {
        ExampleGame game = new ExampleGame();
        for (Player player : new Player[] {game.player, game.localPlayer}) {
            player.shiftKeyDown = true;
            player.mainHand = new ItemStack(ModItems.DAGGER.get());
        }
        game.tick(false);
        game.tick(false);
        assertEquals(0.115, game.player.m_21133_(Attributes.f_22279_), 1e-9);
        assertEquals(0.1, game.localPlayer.m_21133_(Attributes.f_22279_));
        game.player.shiftKeyDown = false;
        game.tick(false);
        assertEquals(0.1, game.player.m_21133_(Attributes.f_22279_));
        game.player.shiftKeyDown = true;
        game.player.mainHand = new ItemStack(Items.f_42383_);
        game.tick(false);
        assertEquals(0.1, game.player.m_21133_(Attributes.f_22279_));
    }

    @Test
    void crouchingDeathNeedsAnEnchantedDaggerAndSneaking() {
        Player player = new ExampleGame().player;
        player.mainHand.enchantments.put(ModEnchantments.CROUCHING_DEATH.get(), 1);
        player.shiftKeyDown = true;
        assertFalse(DaggerSneakHandler.isSneakingWithCrouchingDeath(player));
        player.mainHand = new ItemStack(ModItems.DAGGER.get());
        assertFalse(DaggerSneakHandler.isSneakingWithCrouchingDeath(player));
        player.mainHand.enchantments.put(ModEnchantments.CROUCHING_DEATH.get(), 1);
        assertTrue(DaggerSneakHandler.isSneakingWithCrouchingDeath(player));
        player.shiftKeyDown = false;
        assertFalse(DaggerSneakHandler.isSneakingWithCrouchingDeath(player));
    }

    @Test
    void backstabThrustReachesPlayersWithin32Blocks() {
        ExampleGame game = new ExampleGame();
        LongSwordNetworking.sendBackstabThrust(game.level, 0.0, 0.0, 32.0, 45.0F);
        LongSwordNetworking.sendBackstabThrust(game.level, 0.0, 0.0, 32.5, 45.0F);
        assertEquals(1, game.client.f_91073_.particles.size());
        assertArrayEquals(new Object[] {ModParticleTypes.BACKSTAB_THRUST.get(), 0.0, 0.0, 32.0, 45.0, 0.0, 0.0},
                game.client.f_91073_.particles.get(0));
    }

    @Test
    void lifestealHeartWaveCountsGuiTicksForMaxHealthPlusFive() {
        ExampleGame game = new ExampleGame();
        assertEquals(-1, LongSwordClient.getLifestealHeartWaveIndex(game.client));
        game.tick(false);
        game.tick(false);
        LongSwordNetworking.sendLifestealHeartWave(game.player);
        assertEquals(12, game.client.f_91065_.healthBlinkTime);
        for (int index = 0; index < 25; index++) {
            assertEquals(index, LongSwordClient.getLifestealHeartWaveIndex(game.client));
            game.tick(false);
        }
        assertEquals(-1, LongSwordClient.getLifestealHeartWaveIndex(game.client));
    }
}
