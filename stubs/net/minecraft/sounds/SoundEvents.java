// Stands in for the game's SoundEvents: the two the mod plays.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent f_12317_ = new SoundEvent();
    public static final SoundEvent f_12314_ = new SoundEvent();

    private SoundEvents() {}
}
