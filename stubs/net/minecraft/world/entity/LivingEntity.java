// Stands in for the game's LivingEntity.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    public final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    public ItemStack mainHand;
    public float health = 20.0F;
    public float maxHealth = 20.0F;
    public boolean invulnerable;

    public LivingEntity(Level level) { super(level); }
    public ItemStack m_21205_() { return mainHand; }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public double m_21133_(Attribute attribute) { return m_21051_(attribute).m_22135_(); }
    public float m_21233_() { return maxHealth; }

    /**
     * No armor, hurt cooldown or death here, unlike the game.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (invulnerable) {
            return false;
        }
        health -= amount;
        return true;
    }

    /**
     * Skips the game's knockback resistance and its on-ground vertical lift.
     */
    public void m_147240_(double strength, double x, double z) {
        Vec3 old = m_20184_();
        Vec3 push = new Vec3(x, 0.0, z).m_82541_();
        m_20334_(old.f_82479_ / 2.0 - push.f_82479_ * strength, old.f_82480_, old.f_82481_ / 2.0 - push.f_82481_ * strength);
    }
}
