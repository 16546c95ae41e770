package com.bratania.fisharecool.water;

import dev.architectury.event.events.common.TickEvent;

import net.minecraft.SharedConstants;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;

/**
 * Standing in mining water grants: the glowing variant gives Haste, and the nether variant
 * grants Fire Resistance. Refreshed once a second on the player tick.
 */
public final class MiningWaterEffects {
    public static void register() {
        TickEvent.PLAYER_POST.register(player -> {
            // Runs on the server only, once every 20 ticks (one second).
            if (player.level().isClientSide() || player.tickCount % SharedConstants.TICKS_PER_SECOND != 0) {
                return;
            }

            // Only the block at the player's feet is checked. Off mining water of() gives null,
            // which matches neither branch.
            MiningWaterFamily family = MiningWaterFamily.of(player.level().getFluidState(player.blockPosition()));
            if (family == MiningWaterFamily.GLOWING) {
                // 10 seconds: comfortably over the 1s refresh period so it never flickers
                // between applications.
                player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 200, 0, true, false, true));
            } else if (family == MiningWaterFamily.NETHER) {
                // Same 200 ticks as Haste: ambient, no particles, icon shown.
                player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 200, 0, true, false, true));
            }
        });
    }

    private MiningWaterEffects() {
    }
}
