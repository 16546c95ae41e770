// Stand-in for Minecraft 1.21.1: a player; its tick fires TickEvent.PLAYER_POST.
package net.minecraft.world.entity.player;

import dev.architectury.event.events.common.TickEvent;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    public Player(Level level) { super(level); }

    @Override
    public void tick() {
        super.tick();
        TickEvent.PLAYER_POST.invoker().tick(this);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public ItemStack getMainHandItem() { return hands.getOrDefault(InteractionHand.MAIN_HAND, ItemStack.EMPTY); }
    public ItemStack getOffhandItem() { return hands.getOrDefault(InteractionHand.OFF_HAND, ItemStack.EMPTY); }

    public boolean addEffect(MobEffectInstance effect) {
        // Replaces any earlier instance and always returns true; Minecraft merges with an existing
        // effect and reports whether it changed.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect); }
}
