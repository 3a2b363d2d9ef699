/*
 * Defines three enchantments in one deferred register; the suppliers hold nothing until register()
 * runs during mod construction, so they must not be read earlier. All three are WeaponEnchantment
 * instances (rare, weapon category, main hand only) and differ only in their level cap.
 */
package com.yourname.longsword.enchantment;

import com.yourname.longsword.LongSwordMod;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public final class ModEnchantments {
    /**
     * Entries are registered under the mod's ID.
     */
    private static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(LongSwordMod.MOD_ID, Registries.ENCHANTMENT);
    public static final RegistrySupplier<Enchantment> CROUCHING_DEATH = ENCHANTMENTS.register("crouching_death", () -> new WeaponEnchantment(1));
    public static final RegistrySupplier<Enchantment> COLLISION_COURSE = ENCHANTMENTS.register("collision_course", () -> new WeaponEnchantment(1));
    // Level 3 is where VanillaSwordDashHandler caps the duration bonus.
    public static final RegistrySupplier<Enchantment> LENGTHY_RUSH = ENCHANTMENTS.register("lengthy_rush", () -> new WeaponEnchantment(3));

    private ModEnchantments() {
    }

    public static void register() {
        ENCHANTMENTS.register();
    }

    private static final class WeaponEnchantment extends Enchantment {
        private final int maxLevel;

        /**
         * Private, so only this class's three suppliers create instances.
         */
        private WeaponEnchantment(int maxLevel) {
            super(Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[] {EquipmentSlot.MAINHAND});
            this.maxLevel = maxLevel;
        }

        /**
         * Returns the cap given to the constructor: 1 for crouching_death and collision_course, 3
         * for lengthy_rush.
         */
        @Override
        public int m_6586_() {
            return maxLevel;
        }
    }
}
