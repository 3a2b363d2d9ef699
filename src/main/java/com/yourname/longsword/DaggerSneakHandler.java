/*
 * Decides from the player's m_6144_ flag and the item of the stack from m_21205_ whether dagger
 * behaviour applies, and keeps a fixed-ID movement speed modifier in step with that check.
 * tickPlayer is the entry point: on a ServerPlayer it looks up the f_22279_ attribute, adds the
 * modifier once while the check passes and removes it once it fails, so calling it every tick does
 * not stack modifiers. hasCrouchingDeath also requires a CROUCHING_DEATH level above zero on a
 * DaggerItem stack.
 */
package com.yourname.longsword;

import com.yourname.longsword.enchantment.ModEnchantments;
import com.yourname.longsword.item.DaggerItem;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

/**
 * Centralizes the dagger-specific sneaking logic and crouch speed modifier.
 */
public final class DaggerSneakHandler {
    /**
     * Applied with MULTIPLY_TOTAL, so the final attribute value is scaled by 1.15; e.g. a total of
     * 0.1 becomes 0.115.
     */
    private static final float CROUCH_SPEED_BONUS = 0.15F;
    /**
     * The fixed ID is how later calls find and remove the modifier; any modifier added under a
     * different ID would no longer be found by this code.
     */
    private static final UUID CROUCH_SPEED_MODIFIER_ID = UUID.fromString("6a34c8c7-7a19-4a55-a2c5-7151d5d8863c");

    private DaggerSneakHandler() {
    }

    /**
     * Returns true when the player is sneaking and holding a dagger in the main hand.
     */
    public static boolean isSneakingWithDagger(Player player) {
        return player.m_6144_() && player.m_21205_().m_41720_() instanceof DaggerItem;
    }

    /**
     * A non-dagger stack returns false before the enchantment level is read, and a level of zero
     * counts as absent.
     */
    public static boolean hasCrouchingDeath(ItemStack stack) {
        return stack.m_41720_() instanceof DaggerItem
                && EnchantmentHelper.m_44843_(ModEnchantments.CROUCHING_DEATH.get(), stack) > 0;
    }

    public static boolean isSneakingWithCrouchingDeath(Player player) {
        return player.m_6144_() && hasCrouchingDeath(player.m_21205_());
    }

    /**
     * Only server-side players are updated; for any other Player instance the call does nothing.
     */
    public static void tickPlayer(Player player) {
        if (player instanceof ServerPlayer serverPlayer) {
            updateCrouchSpeedModifier(serverPlayer);
        }
    }

    private static void updateCrouchSpeedModifier(ServerPlayer player) {
        AttributeInstance movementSpeed = player.m_21051_(Attributes.f_22279_);
        if (movementSpeed == null) {
            return;
        }

        boolean shouldApply = isSneakingWithDagger(player);
        // Checking for an existing modifier keeps the same ID from being added twice, and removal
        // runs only when one is present.
        AttributeModifier existing = movementSpeed.m_22111_(CROUCH_SPEED_MODIFIER_ID);
        if (!shouldApply) {
            if (existing != null) {
                movementSpeed.m_22120_(CROUCH_SPEED_MODIFIER_ID);
            }
            return;
        }

        if (existing != null) {
            return;
        }

        movementSpeed.m_22118_(new AttributeModifier(
                CROUCH_SPEED_MODIFIER_ID,
                "Dagger crouch speed",
                CROUCH_SPEED_BONUS,
                AttributeModifier.Operation.MULTIPLY_TOTAL));
    }

}
