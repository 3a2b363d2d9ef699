/*
 * Plays the sword dash end to end through ExampleGame. dash builds a game and presses forward
 * twice on the client, and the dash shows in the server player's velocity read after that tick.
 * The stub server halves every player's velocity at the start of each tick, so a component that
 * stays exactly equal from tick to tick is being reapplied by the dash. One mod, with one set of
 * listeners and config, serves every game in the JVM.
 */
package com.yourname.longsword;

import static org.junit.jupiter.api.Assertions.*;

import com.yourname.longsword.enchantment.ModEnchantments;
import com.yourname.longsword.item.ModItems;

import example.ExampleGame;

import java.util.function.Consumer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class DashTest {
    /**
     * Lowered by 1000 per dash call, so games start their local player at tick 99000, 98000 and so
     * on.
     */
    private static int clock = 100000;

    // Client state is static: each game lets go of forward and sets its clock back, as respawns do.
    static ExampleGame dash(int ticksApart, Consumer<ExampleGame> setup) {
        ExampleGame game = new ExampleGame();
        game.localPlayer.f_19797_ = clock -= 1000;
        game.tick(false);
        setup.accept(game);
        // With ticksApart 2, forward goes down, up, down over three ticks: two presses two ticks
        // apart, the second on the last tick.
        for (int tick = 0; tick <= ticksApart; tick++) {
            game.tick(tick == 0 || tick == ticksApart);
        }
        return game;
    }

    /**
     * Ticks on while z velocity keeps the exact value it had on entry, counting those ticks; a
     * starting z of zero counts none.
     */
    static int dashTicks(ExampleGame game) {
        double speed = game.player.m_20184_().f_82481_;
        int ticks = 0;
        for (game.tick(false); speed != 0.0 && game.player.m_20184_().f_82481_ == speed; game.tick(false)) {
            ticks++;
        }
        return ticks;
    }

    static void assertVelocity(Entity entity, double x, double y, double z) {
        assertArrayEquals(new double[] {x, y, z},
                new double[] {entity.m_20184_().f_82479_, entity.m_20184_().f_82480_, entity.m_20184_().f_82481_}, 1e-9);
    }

    private static void assertNoDash(Consumer<Player> spoil) {
        assertVelocity(dash(2, game -> spoil.accept(game.player)).player, 0, 0, 0);
        assertVelocity(dash(2, game -> spoil.accept(game.localPlayer)).player, 0, 0, 0);
    }

    @Test
    void doubleTapDashesTheSprintingPlayer() {
        ExampleGame game = dash(2, g -> {
            g.player.yRot = -90.0F;
            g.player.xRot = 30.0F;
            // Three halvings leave -0.125 before the dash, yet y ends at exactly 0.1, so the dash
            // replaces vertical speed rather than adding to it.
            g.player.m_20334_(0.0, -1.0, 0.0);
        });
        assertVelocity(game.player, 1.0, 0.1, 0.0);
        assertTrue(game.player.f_19864_);
        assertArrayEquals(new Object[] {SoundEvents.f_12317_, 0.0, 0.0, 0.0}, game.level.sounds.get(0));
        assertEquals(0.0F, game.player.attackStrength);
        game.tick(false);
        // A tick later x is still 1.0 while y is halved from 0.1 to 0.05, so only horizontal speed
        // is held.
        assertVelocity(game.player, 1.0, 0.05, 0.0);
        assertEquals(9, dashTicks(game));
    }

    @Test
    void noDashWhenAConditionFails() {
        // Presses 7 ticks apart dash, along z by default; presses 8 apart do not.
        assertVelocity(dash(7, game -> {}).player, 0, 0.1, 1.0);
        assertVelocity(dash(8, game -> {}).player, 0, 0, 0);
        assertVelocity(dash(2, game -> game.client.f_91080_ = new Screen()).player, 0, 0, 0);
        assertVelocity(dash(2, game -> game.player.xRot = -90.0F).player, 0, 0, 0);
        assertNoDash(player -> player.sprinting = false);
        assertNoDash(player -> player.mainHand = new ItemStack(ModItems.DAGGER.get()));
        assertNoDash(player -> player.mainHand = new ItemStack(new Item(new Item.Properties())));
        assertNoDash(player -> player.attackStrength = 0.99F);
    }

    @Test
    void cooldownHoldsTheNextDashForFortyTicks() {
        ExampleGame game = dash(2, g -> {});
        int tick = 0;
        // Full charge and a press every second tick try a dash every two ticks; food goes 20, 19,
        // 18, and the second dash comes at tick 40.
        while (game.player.foodData.foodLevel > 18) {
            game.player.attackStrength = 1.0F;
            game.tick(++tick % 2 == 0);
        }
        assertEquals(40, tick);
        dashTicks(game);
        // A respawn restarts the player's tick counter.
        game.player.f_19797_ = 0;
        game.player.attackStrength = 1.0F;
        // Called straight on the server player, skipping the double tap; with the counter at 0,
        // below the last dash's tick, it still dashes and takes food to 17.
        VanillaSwordDashHandler.tryDash(game.player);
        assertEquals(17, game.player.foodData.foodLevel);
    }

    @Test
    void lengthyRushLengthensTheDashAndItsHunger() {
        // Level, dash ticks, food left, exhaustion; level 4 counts as 3 and starts at 1 food.
        for (int[] expected : new int[][] {{1, 12, 19, 2}, {2, 14, 18, 0}, {4, 16, 0, 2}}) {
            ExampleGame game = dash(2, g -> {
                g.player.mainHand.enchantments.put(ModEnchantments.LENGTHY_RUSH.get(), expected[0]);
                g.player.foodData.foodLevel = expected[2] == 0 ? 1 : 20;
            });
            assertEquals(expected[1], dashTicks(game));
            assertEquals(expected[2], game.player.foodData.foodLevel);
            assertEquals(expected[3], game.player.foodData.exhaustion);
        }
        ExampleGame creative = dash(2, game -> game.player.abilities.f_35937_ = true);
        assertEquals(10, dashTicks(creative));
        assertEquals(20, creative.player.foodData.foodLevel);
    }

    @Test
    void collisionCourseSkipsAlliesPushesRefusersOnceAndEndsOnAHit() {
        ExampleGame game = dash(2, g -> {
            g.player.mainHand.enchantments.put(ModEnchantments.COLLISION_COURSE.get(), 1);
            g.player.m_21051_(Attributes.f_22281_).base = 7.0;
        });
        // The ally shares team red with the player and is never moved; the invulnerable refuser is
        // pushed to z = 1.15 while the player keeps z = 1.0.
        LivingEntity ally = new LivingEntity(game.level);
        ally.team = game.player.team = "red";
        LivingEntity refuser = new LivingEntity(game.level);
        refuser.invulnerable = true;
        game.tick(false);
        game.tick(false);
        assertVelocity(ally, 0, 0, 0);
        assertVelocity(refuser, 0, 0, 1.15);
        assertVelocity(game.player, 0, 0.085, 1.0);
        LivingEntity target = new LivingEntity(game.level);
        target.z = 0.5;
        game.tick(false);
        assertEquals(15.8F, target.health, 1e-5);
        assertVelocity(target, 0, 0, 1.15);
        assertVelocity(game.player, 0, 0.1625, -0.85);
        assertArrayEquals(new Object[] {SoundEvents.f_12314_, 0.0, 0.9, 0.5}, game.level.sounds.get(1));
        assertEquals(20.0F, game.player.health);
        // This tick halves the player's velocity exactly, from 0.1625 to 0.08125 and from -0.85 to
        // -0.425, so the hit ended the dash.
        game.tick(false);
        assertVelocity(game.player, 0, 0.08125, -0.425);
    }
}
