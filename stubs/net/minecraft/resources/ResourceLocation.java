// Stands in for the game's ResourceLocation: a namespaced id with value equality.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
}
