// Stand-in for Minecraft 1.21.1: the loot context parameters fishing sets.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/**
 * Keys here carry no name, unlike Minecraft's.
 */
public final class LootContextParams {
    public static final LootContextParam<Vec3> ORIGIN = new LootContextParam<>();
    public static final LootContextParam<ItemStack> TOOL = new LootContextParam<>();
    public static final LootContextParam<Entity> THIS_ENTITY = new LootContextParam<>();
}
