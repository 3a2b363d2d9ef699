// Stands in for the game's ClientLevel; the particles added stand in for the renderer.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public final List<Object[]> particles = new ArrayList<>();

    public void m_7106_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(new Object[] {options, x, y, z, xSpeed, ySpeed, zSpeed});
    }
}
