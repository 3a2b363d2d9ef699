// Stands in for the game's MinecraftServer and its tick.
package net.minecraft.server;

import dev.architectury.event.events.common.TickEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.players.PlayerList;
import net.minecraft.world.phys.Vec3;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final List<Runnable> tasks = new ArrayList<>();

    public PlayerList m_6846_() { return playerList; }
    public void execute(Runnable task) { tasks.add(task); }

    public void tick() {
        playerList.players.forEach(player -> {
            player.f_19797_++;
            Vec3 velocity = player.m_20184_();
            // Halving velocity each tick is this stub's own drag; the game's movement physics
            // differ.
            player.m_20334_(velocity.f_82479_ / 2.0, velocity.f_82480_ / 2.0, velocity.f_82481_ / 2.0);
        });
        TickEvent.SERVER_POST.listeners.forEach(listener -> listener.tick(this));
        playerList.players.forEach(player -> TickEvent.PLAYER_POST.listeners.forEach(listener -> listener.tick(player)));
        while (!tasks.isEmpty()) {
            tasks.remove(0).run();
        }
    }
}
