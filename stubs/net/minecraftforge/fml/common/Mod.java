// Stands in for Forge's @Mod, which marks the class the game constructs.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();
}
