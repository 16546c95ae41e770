// Stand-in for Minecraft 1.21.1: the particle types the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
    /**
     * Unlike Minecraft, these types are never registered.
     */
    public static final SimpleParticleType ENCHANT = new SimpleParticleType();
    public static final SimpleParticleType GLOW = new SimpleParticleType();
    public static final SimpleParticleType FLAME = new SimpleParticleType();
    public static final SimpleParticleType SPLASH = new SimpleParticleType();
    public static final SimpleParticleType SMOKE = new SimpleParticleType();
}
