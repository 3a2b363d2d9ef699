// Stands in for the game's ResourceKey, here the key of a registry of T.
package net.minecraft.resources;

public final class ResourceKey<T> {
}
