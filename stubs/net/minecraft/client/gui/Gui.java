// Stands in for the game's in-game hud; it implements the mod's accessor, as the mixin makes it.
package net.minecraft.client.gui;

import com.yourname.longsword.mixin.client.InGameHudAccessorMixin;

public class Gui implements InGameHudAccessorMixin {
    public int tickCount;
    public long healthBlinkTime;

    public int vanillaplusweapons$getTicks() { return tickCount; }

    public void vanillaplusweapons$setHeartJumpEndTick(long healthBlinkTime) { this.healthBlinkTime = healthBlinkTime; }
}
