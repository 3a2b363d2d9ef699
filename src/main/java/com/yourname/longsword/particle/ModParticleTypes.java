/*
 * Registers the backstab_thrust particle type in a deferred register that the mod's constructor
 * runs; BACKSTAB_THRUST holds nothing before that. The false flag is SimpleParticleType's
 * overrideLimiter, so the type does not ask to bypass the client's particle limits.
 */
package com.yourname.longsword.particle;

import com.yourname.longsword.LongSwordMod;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;

public final class ModParticleTypes {
    private static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(LongSwordMod.MOD_ID, Registries.PARTICLE_TYPE);
    public static final RegistrySupplier<SimpleParticleType> BACKSTAB_THRUST = PARTICLE_TYPES.register("backstab_thrust", () -> new SimpleParticleType(false));

    private ModParticleTypes() {
    }

    public static void register() {
        PARTICLE_TYPES.register();
    }
}
