// Stands in for the game's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

public final class Registries {
    /**
     * Unnamed here; the game's registry keys carry names.
     */
    public static final ResourceKey<Enchantment> ENCHANTMENT = new ResourceKey<>();
    public static final ResourceKey<Item> ITEM = new ResourceKey<>();
    public static final ResourceKey<ParticleType<?>> PARTICLE_TYPE = new ResourceKey<>();

    private Registries() {}
}
