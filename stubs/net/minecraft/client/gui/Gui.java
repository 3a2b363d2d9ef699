// Stands in for the game's hud, with the accessor the mixin adds.
package net.minecraft.client.gui;

import com.yourname.longsword.mixin.client.InGameHudAccessorMixin;

public class Gui implements InGameHudAccessorMixin {
    public int tickCount;
    public long healthBlinkTime;

    public int vanillaplusweapons$getTicks() { return tickCount; }
    public void vanillaplusweapons$setHeartJumpEndTick(long healthBlinkTime) { this.healthBlinkTime = healthBlinkTime; }
}
