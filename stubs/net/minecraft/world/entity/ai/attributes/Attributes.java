// Stands in for the game's Attributes.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute f_22279_ = new Attribute();
    public static final Attribute f_22281_ = new Attribute();

    private Attributes() {}
}
