// Stands in for the game's Options: the key bindings.
package net.minecraft.client;

public class Options {
    public final KeyMapping f_92085_ = new KeyMapping();
}
