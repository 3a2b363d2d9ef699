// Stands in for the game's KeyMapping; the host sets whether the key is down.
package net.minecraft.client;

public class KeyMapping {
    public boolean down;

    public boolean m_90857_() { return down; }
}
