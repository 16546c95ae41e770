// Stand-in for Minecraft 1.21.1: the fishing loot context.
package net.minecraft.world.level.storage.loot.parameters;

public final class LootContextParamSets {
    public static final LootContextParamSet FISHING = new LootContextParamSet();
}
