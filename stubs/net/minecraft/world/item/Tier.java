// Stands in for the game's Tier: a tool material.
package net.minecraft.world.item;

public interface Tier {
}
