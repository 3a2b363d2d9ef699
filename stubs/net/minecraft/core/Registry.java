// Stands in for the game's Registry type, which registry keys name.
package net.minecraft.core;

public interface Registry<T> {
}
