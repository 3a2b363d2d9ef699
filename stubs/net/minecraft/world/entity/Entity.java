// Stands in for the game's Entity: a 0.6 by 1.8 box in a level, with a look and a velocity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static int nextId;

    public final int id = nextId++;
    public final Level level;
    public UUID uuid = UUID.randomUUID();
    public double x, y, z;
    public float yRot, xRot;
    public boolean shiftKeyDown, sprinting, alive = true;
    public String team;
    public int f_19797_;
    public boolean f_19864_;
    private Vec3 deltaMovement = new Vec3(0.0, 0.0, 0.0);

    public Entity(Level level) {
        this.level = level;
        level.entities.add(this);
    }

    public boolean m_6144_() { return shiftKeyDown; }
    public boolean m_20142_() { return sprinting; }
    public boolean m_6084_() { return alive; }
    public UUID m_20148_() { return uuid; }
    public int m_19879_() { return id; }
    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20227_(double fraction) { return y + 1.8 * fraction; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    /**
     * The partialTick argument is ignored here, whereas the game uses it to interpolate the
     * rotation.
     */
    public Vec3 m_20252_(float partialTick) {
        double yaw = Math.toRadians(yRot);
        double pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /**
     * Every entity gets a fixed 0.6 by 1.8 box here, whereas the game sizes the box by entity type
     * and pose.
     */
    public AABB m_20191_() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

    public double m_20275_(double x, double y, double z) { return new Vec3(this.x - x, this.y - y, this.z - z).m_82556_(); }

    public boolean m_7307_(Entity other) { return team != null && team.equals(other.team); }
    public MinecraftServer m_20194_() { return level.server; }
    public DamageSources m_269291_() { return new DamageSources(); }
}
