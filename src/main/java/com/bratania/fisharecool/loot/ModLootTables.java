/*
 * Holds the three loot table keys, one per mining water variant, each built from the loot table
 * registry and a mod-scoped id under the fishing path. The class holds only constants, and its
 * private constructor keeps it from being instantiated.
 */
package com.bratania.fisharecool.loot;

import com.bratania.fisharecool.FishAreCool;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * Loot table keys for mining water fishing.
 */
public final class ModLootTables {
    public static final ResourceKey<LootTable> MINING_WATER_FISHING = ResourceKey.create(
        Registries.LOOT_TABLE,
        FishAreCool.id("fishing/mining_water")
    );

    public static final ResourceKey<LootTable> GLOWING_MINING_WATER_FISHING = ResourceKey.create(
        Registries.LOOT_TABLE,
        FishAreCool.id("fishing/glowing_mining_water")
    );

    public static final ResourceKey<LootTable> NETHER_MINING_WATER_FISHING = ResourceKey.create(
        Registries.LOOT_TABLE,
        FishAreCool.id("fishing/nether_mining_water")
    );

    private ModLootTables() {
    }
}
