// Stands in for the game's client, with the integrated server it talks to.
package net.minecraft.client;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.event.events.common.TickEvent;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
    private static Minecraft instance;

    public final MinecraftServer server;
    public final Options f_91066_ = new Options();
    public final Gui f_91065_ = new Gui();
    public final ClientLevel f_91073_ = new ClientLevel();
    public LocalPlayer f_91074_;
    public Screen f_91080_;

    public Minecraft(MinecraftServer server) {
        this.server = server;
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }

    /**
     * Only counts ticks and fires listeners; the game's client tick also ticks the level and its
     * entities.
     */
    public void tick() {
        f_91065_.tickCount++;
        f_91074_.f_19797_++;
        TickEvent.PLAYER_POST.listeners.forEach(listener -> listener.tick(f_91074_));
        ClientTickEvent.CLIENT_POST.listeners.forEach(listener -> listener.tick(this));
    }
}
