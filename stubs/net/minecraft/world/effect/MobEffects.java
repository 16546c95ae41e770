// Stand-in for Minecraft 1.21.1: the status effects the mod grants.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    public static final Holder<MobEffect> DIG_SPEED = Holder.direct(new MobEffect());
    public static final Holder<MobEffect> FIRE_RESISTANCE = Holder.direct(new MobEffect());
}
