// Stands in for the game's Items: the six vanilla swords.
package net.minecraft.world.item;

public final class Items {
    public static final Item f_42420_ = sword(), f_42425_ = sword(), f_42383_ = sword(), f_42430_ = sword(),
            f_42388_ = sword(), f_42393_ = sword();

    private Items() {}

    private static Item sword() { return new Item(new Item.Properties()); }
}
