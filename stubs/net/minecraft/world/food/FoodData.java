// Stands in for the game's FoodData.
package net.minecraft.world.food;

public class FoodData {
    public int foodLevel = 20;
    public float exhaustion;

    public int m_38702_() { return foodLevel; }
    public void m_38705_(int foodLevel) { this.foodLevel = foodLevel; }
    /**
     * No cap here, unlike the game.
     */
    public void m_38703_(float exhaustion) { this.exhaustion += exhaustion; }
}
