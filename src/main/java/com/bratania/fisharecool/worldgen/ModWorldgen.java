/*
 * Resource keys naming three placed features, the surface, glowing and nether mining pools, with
 * ids built by FishAreCool.id.
 */
package com.bratania.fisharecool.worldgen;

import com.bratania.fisharecool.FishAreCool;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class ModWorldgen {
    /**
     * A key only names an entry; a lookup finds whatever the placed feature registry holds under
     * that id.
     */
    public static final ResourceKey<PlacedFeature> SURFACE_MINING_POOL =
            ResourceKey.create(Registries.PLACED_FEATURE, FishAreCool.id("surface_mining_pool"));
    public static final ResourceKey<PlacedFeature> GLOWING_MINING_POOL =
            ResourceKey.create(Registries.PLACED_FEATURE, FishAreCool.id("glowing_mining_pool"));
    public static final ResourceKey<PlacedFeature> NETHER_MINING_POOL =
            ResourceKey.create(Registries.PLACED_FEATURE, FishAreCool.id("nether_mining_pool"));

    private ModWorldgen() {
    }
}
