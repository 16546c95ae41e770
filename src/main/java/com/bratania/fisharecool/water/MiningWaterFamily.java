package com.bratania.fisharecool.water;

import com.bratania.fisharecool.fluids.ModFluids;
import com.bratania.fisharecool.loot.ModLootTables;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootTable;

import org.jetbrains.annotations.Nullable;

/**
 * The three mining water families. Each has per-block fish tiers (surface 4 -> 3 -> 2 -> 1,
 * glowing and nether 5 -> 4 -> 3 -> 2), its own loot table and marker particle.
 */
public enum MiningWaterFamily {
    /**
     * Each array needs at least as many entries as MiningWaterBody's three tier sizes. The last
     * entry applies to every block past them.
     */
    SURFACE(new int[] {4, 3, 2, 1}),
    GLOWING(new int[] {5, 4, 3, 2}),
    NETHER(new int[] {5, 4, 3, 2});

    private final int[] fishPerBlockTiers;

    MiningWaterFamily(int[] fishPerBlockTiers) {
        this.fishPerBlockTiers = fishPerBlockTiers;
    }

    /**
     * Returns the shared array itself. Writing to it changes capacity for every later body of the
     * family.
     */
    public int[] fishPerBlockTiers() {
        return this.fishPerBlockTiers;
    }

    /** The family of a fluid state, or null if it isn't any mining water. */
    @Nullable
    public static MiningWaterFamily of(FluidState state) {
        // Checked in this order. A state matching none gives null.
        if (ModFluids.isMiningWater(state)) return SURFACE;
        if (ModFluids.isGlowingMiningWater(state)) return GLOWING;
        if (ModFluids.isNetherMiningWater(state)) return NETHER;
        return null;
    }

    public boolean matches(FluidState state) {
        // Never true for non-mining water, since null equals no constant.
        return of(state) == this;
    }

    public ResourceKey<LootTable> lootTable() {
        return switch (this) {
            case SURFACE -> ModLootTables.MINING_WATER_FISHING;
            case GLOWING -> ModLootTables.GLOWING_MINING_WATER_FISHING;
            case NETHER -> ModLootTables.NETHER_MINING_WATER_FISHING;
        };
    }

    /** The marker particle for this family: enchant glyphs, glow motes, or flames. */
    public SimpleParticleType sparkle() {
        return switch (this) {
            case SURFACE -> ParticleTypes.ENCHANT;
            case GLOWING -> ParticleTypes.GLOW;
            case NETHER -> ParticleTypes.FLAME;
        };
    }

    public String displayName() {
        return switch (this) {
            case SURFACE -> "Mining water pool";
            case GLOWING -> "Glowing mining water pool";
            case NETHER -> "Nether mining water pool";
        };
    }
}
