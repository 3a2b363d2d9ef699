// Stands in for the game's Vec3.
package net.minecraft.world.phys;

public class Vec3 {
    public final double f_82479_;
    public final double f_82480_;
    public final double f_82481_;

    public Vec3(double x, double y, double z) {
        f_82479_ = x;
        f_82480_ = y;
        f_82481_ = z;
    }

    public double m_82556_() { return f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_; }

    /**
     * Zero length gives NaN, while the game returns zero.
     */
    public Vec3 m_82541_() {
        double length = Math.sqrt(m_82556_());
        return new Vec3(f_82479_ / length, f_82480_ / length, f_82481_ / length);
    }
}
