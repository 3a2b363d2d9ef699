// Stands in for the game's Items: the six vanilla swords, wooden, stone, iron, golden, diamond, netherite.
package net.minecraft.world.item;

public final class Items {
    public static final Item f_42420_ = new Item(new Item.Properties());
    public static final Item f_42425_ = new Item(new Item.Properties());
    public static final Item f_42383_ = new Item(new Item.Properties());
    public static final Item f_42430_ = new Item(new Item.Properties());
    public static final Item f_42388_ = new Item(new Item.Properties());
    public static final Item f_42393_ = new Item(new Item.Properties());

    private Items() {}
}
