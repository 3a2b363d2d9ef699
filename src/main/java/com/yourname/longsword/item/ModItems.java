/*
 * Registers the dagger item in a deferred register; DAGGER holds nothing until register() runs
 * from the mod's constructor. The dagger takes the iron tier with the stat arguments 1 and -2.0,
 * on an empty Properties.
 */
package com.yourname.longsword.item;

import com.yourname.longsword.LongSwordMod;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;

public final class ModItems {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(LongSwordMod.MOD_ID, Registries.ITEM);
    /**
     * Lighter and quicker than the iron sword's 3 damage and -2.4 speed.
     */
    public static final RegistrySupplier<DaggerItem> DAGGER = ITEMS.register("dagger", () -> new DaggerItem(Tiers.IRON, 1, -2.0F, new Item.Properties()));

    private ModItems() {
    }

    public static void register() {
        ITEMS.register();
    }
}
