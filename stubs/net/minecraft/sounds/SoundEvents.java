// Stand-in for Minecraft 1.21.1: the sounds the mod plays.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent EXPERIENCE_ORB_PICKUP = new SoundEvent();
    public static final SoundEvent FIRE_EXTINGUISH = new SoundEvent();
}
