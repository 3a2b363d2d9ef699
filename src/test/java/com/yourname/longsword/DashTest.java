package com.yourname.longsword;

import static org.junit.jupiter.api.Assertions.*;

import com.yourname.longsword.enchantment.ModEnchantments;
import com.yourname.longsword.item.ModItems;

import example.ExampleGame;

import java.util.function.Consumer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class DashTest {
    private static int clock;

    // LongSwordClient keeps its key and tap state in static fields, so each game lets go of
    // forward and starts its client clock past the last one's.
    static ExampleGame newGame() {
        ExampleGame game = new ExampleGame();
        game.localPlayer.f_19797_ = clock += 1000;
        game.tick(false);
        return game;
    }

    static void doubleTap(ExampleGame game, int ticksApart) {
        for (int tick = 0; tick <= ticksApart; tick++) {
            game.tick(tick == 0 || tick == ticksApart);
        }
    }

    // How many ticks the dash renews the velocity it started with.
    static int dashTicks(ExampleGame game) {
        double speed = game.player.m_20184_().f_82481_;
        int ticks = 0;
        for (game.tick(false); speed != 0.0 && game.player.m_20184_().f_82481_ == speed; game.tick(false)) {
            ticks++;
        }
        return ticks;
    }

    static void assertVelocity(double x, double y, double z, Vec3 velocity) {
        assertArrayEquals(new double[] {x, y, z}, new double[] {velocity.f_82479_, velocity.f_82480_, velocity.f_82481_}, 1e-9);
    }

    private static ExampleGame dash(int ticksApart, Consumer<ExampleGame> setup) {
        ExampleGame game = newGame();
        setup.accept(game);
        doubleTap(game, ticksApart);
        return game;
    }

    private static void assertNoDash(Consumer<Player> spoil) {
        assertVelocity(0, 0, 0, dash(2, game -> spoil.accept(game.player)).player.m_20184_());
        assertVelocity(0, 0, 0, dash(2, game -> spoil.accept(game.localPlayer)).player.m_20184_());
    }

    @Test
    void doubleTapDashesTheSprintingPlayer() {
        ExampleGame game = dash(2, g -> {
            g.player.yRot = -90.0F;
            g.player.xRot = 30.0F;
            g.player.m_20334_(0.0, -1.0, 0.0);
        });
        assertVelocity(1.0, 0.1, 0.0, game.player.m_20184_());
        assertTrue(game.player.f_19864_);
        assertArrayEquals(new Object[] {SoundEvents.f_12317_, 0.0, 0.0, 0.0}, game.level.sounds.get(0));
        assertEquals(0.0F, game.player.attackStrength);
        game.tick(false);
        assertVelocity(1.0, 0.05, 0.0, game.player.m_20184_());
        assertEquals(9, dashTicks(game));
    }

    @Test
    void noDashWhenAConditionFails() {
        assertVelocity(0, 0.1, 1, dash(7, game -> {}).player.m_20184_());
        assertVelocity(0, 0, 0, dash(8, game -> {}).player.m_20184_());
        assertVelocity(0, 0, 0, dash(2, game -> game.client.f_91080_ = new Screen()).player.m_20184_());
        assertVelocity(0, 0, 0, dash(2, game -> game.player.xRot = -90.0F).player.m_20184_());
        assertNoDash(player -> player.sprinting = false);
        assertNoDash(player -> player.mainHand = new ItemStack(ModItems.DAGGER.get()));
        assertNoDash(player -> player.mainHand = new ItemStack(new Item(new Item.Properties())));
        assertNoDash(player -> player.attackStrength = 0.99F);
    }

    @Test
    void cooldownHoldsTheNextDashForFortyTicks() {
        ExampleGame game = newGame();
        int tick = 0;
        // Forward goes down every other tick; the first dash comes at tick 3.
        while (game.player.foodData.foodLevel > 18) {
            game.player.attackStrength = 1.0F;
            game.tick(++tick % 2 == 1);
        }
        assertEquals(43, tick);
    }

    @Test
    void lengthyRushLengthensTheDashAndItsHunger() {
        // Level, dash ticks, food left, exhaustion; level 4 counts as 3. The last starts at 1 food.
        for (int[] expected : new int[][] {{0, 10, 19, 0}, {1, 12, 19, 2}, {2, 14, 18, 0}, {4, 16, 0, 2}}) {
            ExampleGame game = dash(2, g -> {
                g.player.mainHand.enchantments.put(ModEnchantments.LENGTHY_RUSH.get(), expected[0]);
                g.player.foodData.foodLevel = expected[2] == 0 ? 1 : 20;
            });
            assertEquals(expected[1], dashTicks(game));
            assertEquals(expected[2], game.player.foodData.foodLevel);
            assertEquals(expected[3], game.player.foodData.exhaustion);
        }
        ExampleGame creative = dash(2, game -> game.player.abilities.f_35937_ = true);
        assertEquals(20, creative.player.foodData.foodLevel);
        assertEquals(10, dashTicks(creative));
    }

    @Test
    void collisionCourseSkipsAlliesPushesRefusersOnceAndEndsOnAHit() {
        LivingEntity[] targets = new LivingEntity[3];
        ExampleGame game = dash(2, g -> {
            g.player.mainHand.enchantments.put(ModEnchantments.COLLISION_COURSE.get(), 1);
            g.player.m_21051_(Attributes.f_22281_).base = 7.0;
            g.player.team = "red";
            for (int i = 0; i < 2; i++) {
                targets[i] = new LivingEntity(g.level);
                targets[i].z = 0.5;
            }
            targets[0].team = "red";
            targets[1].invulnerable = true;
        });
        game.tick(false);
        assertVelocity(0, 0, 0, targets[0].m_20184_());
        assertVelocity(0, 0, 1.15, targets[1].m_20184_());
        assertVelocity(0, 0.11, 1.0, game.player.m_20184_());
        targets[2] = new LivingEntity(game.level);
        targets[2].z = 0.5;
        game.tick(false);
        assertEquals(15.8F, targets[2].health, 1e-5);
        assertVelocity(0, 0, 1.15, targets[2].m_20184_());
        assertVelocity(0, 0.175, -0.85, game.player.m_20184_());
        assertArrayEquals(new Object[] {SoundEvents.f_12314_, 0.0, 0.9, 0.5}, game.level.sounds.get(1));
        assertEquals(20.0F, game.player.health);
        game.tick(false);
        assertVelocity(0, 0.0875, -0.425, game.player.m_20184_());
    }
}
