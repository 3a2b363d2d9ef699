/*
 * A SwordItem subclass that forwards its arguments unchanged and adds no behavior of its own.
 */
package com.yourname.longsword.item;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class DaggerItem extends SwordItem {
    public DaggerItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }
}
