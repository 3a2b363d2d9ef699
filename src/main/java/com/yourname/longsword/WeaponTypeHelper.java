/*
 * Classifies a stack by whether its item is one of a fixed set of six items; isDashSword delegates
 * to isVanillaSword, so the dash accepts exactly those items.
 */
package com.yourname.longsword;

import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class WeaponTypeHelper {
    /**
     * Set.of builds an immutable set and throws at construction if an item is listed twice.
     */
    private static final Set<Item> VANILLA_SWORDS = Set.of(
            Items.f_42420_,
            Items.f_42425_,
            Items.f_42383_,
            Items.f_42430_,
            Items.f_42388_,
            Items.f_42393_
    );

    private WeaponTypeHelper() {
    }

    public static boolean isVanillaSword(ItemStack stack) {
        return VANILLA_SWORDS.contains(stack.m_41720_());
    }

    public static boolean isDashSword(ItemStack stack) {
        return isVanillaSword(stack);
    }
}
