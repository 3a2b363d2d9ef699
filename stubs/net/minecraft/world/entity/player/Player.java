// Stands in for the game's Player: abilities, food and attack strength.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final Abilities abilities = new Abilities();
    public final FoodData foodData = new FoodData();
    public float attackStrength = 1.0F;

    public Player(Level level) {
        super(level);
        attributes.put(Attributes.f_22279_, new AttributeInstance(0.1));
        attributes.put(Attributes.f_22281_, new AttributeInstance(1.0));
    }

    /**
     * Returns a set field and ignores partialTick, while the game computes it from ticks since the
     * last swing.
     */
    public float m_36403_(float partialTick) { return attackStrength; }
    public void m_36334_() { attackStrength = 0.0F; }
    public Abilities m_150110_() { return abilities; }
    public FoodData m_36324_() { return foodData; }
}
