/*
 * Mixin accessor interface on Gui: one method reads its tickCount field, and the other writes its
 * healthBlinkTime field.
 */
package com.yourname.longsword.mixin.client;

import net.minecraft.client.gui.Gui;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Gui.class)
public interface InGameHudAccessorMixin {
    @Accessor("tickCount")
    int vanillaplusweapons$getTicks();

    @Accessor("healthBlinkTime")
    void vanillaplusweapons$setHeartJumpEndTick(long healthBlinkTime);
}
