// Stands in for the game's ResourceKey: names a registry.
package net.minecraft.resources;

public final class ResourceKey<T> {
}
