// Stands in for Architectury's Platform: a client runs where the game's client exists.
package dev.architectury.platform;

import dev.architectury.utils.Env;

import net.minecraft.client.Minecraft;

public final class Platform {
    private Platform() {}
    public static Env getEnvironment() { return Minecraft.m_91087_() != null ? Env.CLIENT : Env.SERVER; }
}
