// Stands in for the game's Mth.
package net.minecraft.util;

public final class Mth {
    private Mth() {}
    public static int m_14165_(double value) { return (int) Math.ceil(value); }
    public static int m_14167_(float value) { return (int) Math.ceil(value); }
}
