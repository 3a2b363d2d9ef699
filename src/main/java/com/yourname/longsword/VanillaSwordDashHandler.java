/*
 * Server-side dash for items accepted by WeaponTypeHelper.isDashSword. tryDash checks the player,
 * records a DashState, charges hunger, sets a first velocity with an upward boost, plays a sound
 * and starts a cooldown. tickServer, called per server tick, reapplies horizontal velocity along
 * the player's current look until the state's ticks run out, then drops the state. With Collision
 * Course, each push also checks for nearby living entities, and a hit that deals damage pushes
 * both apart and ends the dash. Two static maps keyed by player UUID hold the shared state:
 * running dashes, and cooldown end ticks on the player's f_19797_ counter.
 */
package com.yourname.longsword;

import com.yourname.longsword.enchantment.ModEnchantments;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.Vec3;

public final class VanillaSwordDashHandler {
    private static final double COLLISION_DAMAGE_MULTIPLIER = 0.6;
    private static final double COLLISION_KNOCKBACK = 1.15;
    private static final double COLLISION_SELF_KNOCKBACK = 0.85;
    private static final double COLLISION_BOX_EXPANSION = 0.22;
    private static final double LENGTHY_RUSH_BONUS_PER_LEVEL = 0.20;
    private static final double BASE_DASH_HUNGER_COST = 0.5;
    private static final double LENGTHY_RUSH_HUNGER_COST_PER_LEVEL = 0.25;
    private static final double HUNGER_ICONS_TO_EXHAUSTION = 8.0;
    /**
     * Remainders at or below this are treated as zero, so floating-point leftovers add no
     * exhaustion.
     */
    private static final double MIN_EXHAUSTION_REMAINDER = 1.0e-6;
    private static final int MAX_LENGTHY_RUSH_LEVEL = 3;
    private static final double MIN_HORIZONTAL_LOOK_LENGTH = 1.0e-6;
    /**
     * Maps a player UUID to the f_19797_ tick at which that player's cooldown ends.
     */
    private static final Map<UUID, Integer> COOLDOWNS = new HashMap<>();
    /**
     * tickServer removes an entry when the dash ends, the player is gone or not alive, or the look
     * has no horizontal part.
     */
    private static final Map<UUID, DashState> ACTIVE_DASHES = new HashMap<>();

    private VanillaSwordDashHandler() {
    }

    public static void tryDash(Player player) {
        if (!canDash(player)) {
            return;
        }

        Vec3 horizontalLook = getHorizontalLook(player);
        if (horizontalLook == null) {
            return;
        }

        ItemStack mainHand = player.m_21205_();
        int lengthyRushLevel = getLengthyRushLevel(mainHand);
        // Duration, speed and the Collision Course flag are fixed when the dash starts; later
        // enchantment or config changes do not affect a dash in progress.
        DashState dashState = new DashState(
                getDashDurationTicks(lengthyRushLevel),
                ModConfig.getVanillaSwordDashHorizontalSpeed(),
                EnchantmentHelper.m_44843_(ModEnchantments.COLLISION_COURSE.get(), mainHand) > 0
        );
        // Stored before the first collision check, because handleCollisionCourse can set
        // remainingTicks to zero on this same call.
        ACTIVE_DASHES.put(player.m_20148_(), dashState);

        spendDashHunger(player, lengthyRushLevel);
        player.m_36334_();
        // Only this first push adds the upward boost; later ticks keep the current vertical
        // velocity.
        applyDashVelocity(player, horizontalLook, dashState.horizontalSpeed, true);
        // The cast depends on callers passing a ServerPlayer, which the networking receiver does.
        handleCollisionCourse((ServerPlayer) player, dashState, horizontalLook);
        playDashSound(player);
        // The cooldown is timed from the start of the dash, not from its end.
        setCooldown(player);
    }

    public static void tickServer(MinecraftServer server) {
        Iterator<Map.Entry<UUID, DashState>> iterator = ACTIVE_DASHES.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, DashState> entry = iterator.next();
            // The player is looked up by UUID each tick, so an entry for a player who has left is
            // dropped here.
            ServerPlayer player = server.m_6846_().m_11259_(entry.getKey());
            if (player == null || !player.m_6084_()) {
                iterator.remove();
                continue;
            }

            DashState dashState = entry.getValue();
            // A collision may have set remainingTicks to 0 since the last tick; the entry is then
            // removed without another push.
            if (dashState.remainingTicks <= 0) {
                iterator.remove();
                continue;
            }

            Vec3 currentDirection = getHorizontalLook(player);
            if (currentDirection == null) {
                iterator.remove();
                continue;
            }

            applyDashVelocity(player, currentDirection, dashState.horizontalSpeed, false);
            handleCollisionCourse(player, dashState, currentDirection);
            // Example: with a duration of 3 there is one push in tryDash and one on each of three
            // server ticks, then the entry is removed.
            dashState.remainingTicks--;
            if (dashState.remainingTicks <= 0) {
                iterator.remove();
            }
        }
    }

    private static boolean canDash(Player player) {
        return player != null
                && player.m_6084_()
                && player.m_20142_()
                && WeaponTypeHelper.isDashSword(player.m_21205_())
                && player.m_36403_(0.0F) >= 1.0F
                && !ACTIVE_DASHES.containsKey(player.m_20148_())
                && !isOnCooldown(player);
    }

    private static boolean isOnCooldown(Player player) {
        Integer end = COOLDOWNS.get(player.m_20148_());
        if (end == null) {
            return false;
        }

        // An end equal to the current tick, or over a cooldown ahead after a respawn, counts as
        // expired. Expired entries are removed on lookup and not swept elsewhere.
        if (player.f_19797_ >= end || end - player.f_19797_ > ModConfig.getVanillaSwordDashCooldownTicks()) {
            COOLDOWNS.remove(player.m_20148_());
            return false;
        }

        return true;
    }

    private static Vec3 getHorizontalLook(Player player) {
        Vec3 look = player.m_20252_(1.0F);
        Vec3 horizontal = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        // When the m_82556_ value of the flattened look is below 1e-6, null cancels the dash or
        // ends it in tickServer.
        if (horizontal.m_82556_() < MIN_HORIZONTAL_LOOK_LENGTH) {
            return null;
        }

        return horizontal.m_82541_();
    }

    private static void playDashSound(Player player) {
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12317_, SoundSource.PLAYERS, 0.9F, 1.1F);
    }

    private static void setCooldown(Player player) {
        // Example: at tick 1000 with a 40-tick cooldown this stores 1040, and isOnCooldown blocks
        // until tick 1040.
        COOLDOWNS.put(player.m_20148_(), player.f_19797_ + ModConfig.getVanillaSwordDashCooldownTicks());
    }

    private static int getLengthyRushLevel(ItemStack stack) {
        return Math.min(MAX_LENGTHY_RUSH_LEVEL, EnchantmentHelper.m_44843_(ModEnchantments.LENGTHY_RUSH.get(), stack));
    }

    private static int getDashDurationTicks(int lengthyRushLevel) {
        int baseDuration = ModConfig.getVanillaSwordDashDurationTicks();
        double durationMultiplier = 1.0 + lengthyRushLevel * LENGTHY_RUSH_BONUS_PER_LEVEL;
        // Example: a base of 6 at level 3 gives about 6 × 1.6 = 9.6, passed through Mth.m_14165_
        // and never below 1.
        return Math.max(1, Mth.m_14165_(baseDuration * durationMultiplier));
    }

    private static void applyDashVelocity(Player player, Vec3 direction, double horizontalSpeed, boolean includeUpwardBoost) {
        double verticalVelocity = player.m_20184_().f_82480_;
        if (includeUpwardBoost) {
            // A negative vertical velocity is raised to zero first, so a dash started while
            // falling still gets the full upward boost.
            verticalVelocity = Math.max(verticalVelocity, 0.0) + ModConfig.getVanillaSwordDashUpwardBoost();
        }

        player.m_20334_(direction.f_82479_ * horizontalSpeed, verticalVelocity, direction.f_82481_ * horizontalSpeed);
        player.f_19864_ = true;
    }

    private static void spendDashHunger(Player player, int lengthyRushLevel) {
        // No hunger is spent when the f_35937_ ability flag is set.
        if (player.m_150110_().f_35937_) {
            return;
        }

        double hungerCost = BASE_DASH_HUNGER_COST + lengthyRushLevel * LENGTHY_RUSH_HUNGER_COST_PER_LEVEL;
        // The cost splits into whole 0.5 units, taken as food points, and a remainder converted to
        // exhaustion at 8 per unit. Level 1 costs 0.75: 1 point and 0.25 × 8 = 2.0 exhaustion.
        // Level 2 costs 1.0: 2 points and no remainder.
        int foodPoints = (int) Math.floor(hungerCost / BASE_DASH_HUNGER_COST);
        double exhaustionRemainder = hungerCost - (foodPoints * BASE_DASH_HUNGER_COST);
        FoodData hungerManager = player.m_36324_();
        if (foodPoints > 0) {
            // Clamped so the food level never goes below zero.
            hungerManager.m_38705_(Math.max(0, hungerManager.m_38702_() - foodPoints));
        }

        if (exhaustionRemainder > MIN_EXHAUSTION_REMAINDER) {
            hungerManager.m_38703_((float) (exhaustionRemainder * HUNGER_ICONS_TO_EXHAUSTION));
        }
    }

    private static void handleCollisionCourse(ServerPlayer player, DashState dashState, Vec3 direction) {
        if (!dashState.collisionCourse) {
            return;
        }

        // The filter skips the dasher, entities that are not alive, entities for which m_7307_
        // returns true, and any entity already collided with during this dash.
        for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(COLLISION_BOX_EXPANSION), entity ->
                entity != player
                        && entity.m_6084_()
                        && !player.m_7307_(entity)
                        && !dashState.collidedEntityIds.contains(entity.m_19879_()))) {
            // Recorded before damage, so each target is handled at most once per dash, even when
            // the hit is rejected.
            dashState.collidedEntityIds.add(target.m_19879_());

            // Damage is 60% of the player's f_22281_ attribute value; e.g. 7.0 gives 4.2.
            float damage = (float) (player.m_21133_(Attributes.f_22281_) * COLLISION_DAMAGE_MULTIPLIER);
            // Both are pushed apart before damage, so the push happens even when the damage call
            // returns false.
            knockCollisionEntitiesApart(player, target, direction);
            // A false return moves on to the next target and the dash continues.
            if (!target.m_6469_(player.m_269291_().m_269075_(player), damage)) {
                continue;
            }

            player.m_9236_().m_6263_(null, target.m_20185_(), target.m_20227_(0.5), target.m_20189_(), SoundEvents.f_12314_, SoundSource.PLAYERS, 0.9F, 1.0F);
            // Zeroing remainingTicks makes tickServer drop the dash at its next check.
            dashState.remainingTicks = 0;
            return;
        }
    }

    private static void knockCollisionEntitiesApart(ServerPlayer player, LivingEntity target, Vec3 direction) {
        // The target is passed the negated dash direction. The player's new velocity points back
        // against the dash at 0.85 speed, and its vertical part is at least zero plus 0.12.
        target.m_147240_(COLLISION_KNOCKBACK, -direction.f_82479_, -direction.f_82481_);
        player.m_20334_(
                -direction.f_82479_ * COLLISION_SELF_KNOCKBACK,
                Math.max(player.m_20184_().f_82480_, 0.0) + 0.12,
                -direction.f_82481_ * COLLISION_SELF_KNOCKBACK
        );
        player.f_19864_ = true;
    }

    /**
     * Mutable state for one dash; collidedEntityIds holds the m_19879_ ids of entities already met
     * during this dash only.
     */
    private static final class DashState {
        private final Set<Integer> collidedEntityIds = new HashSet<>();
        private final double horizontalSpeed;
        private final boolean collisionCourse;
        private int remainingTicks;

        private DashState(int remainingTicks, double horizontalSpeed, boolean collisionCourse) {
            this.remainingTicks = remainingTicks;
            this.horizontalSpeed = horizontalSpeed;
            this.collisionCourse = collisionCourse;
        }
    }
}
