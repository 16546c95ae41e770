/*
 * Sets up the mod. id places a path under the fisharecool namespace. init runs the register calls
 * of the fluids, items, creative tab, features and the MiningWaterEffects and MiningWaterParticles
 * hooks, then adds pool features to biomes.
 */
package com.bratania.fisharecool;

import com.bratania.fisharecool.fluids.ModFluids;
import com.bratania.fisharecool.items.ModCreativeTabs;
import com.bratania.fisharecool.items.ModItems;
import com.bratania.fisharecool.water.MiningWaterEffects;
import com.bratania.fisharecool.water.MiningWaterParticles;
import com.bratania.fisharecool.worldgen.ModFeatures;
import com.bratania.fisharecool.worldgen.ModWorldgen;

import dev.architectury.registry.level.biome.BiomeModifications;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.levelgen.GenerationStep;

public final class FishAreCool {
    public static final String MOD_ID = "fisharecool";

    /**
     * Builds a location in the mod's namespace, so id("mining_pool") gives
     * fisharecool:mining_pool; the tests look up every registered entry this way.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }

    public static void init() {
        ModFluids.register();
        ModItems.register();
        ModCreativeTabs.register();
        ModFeatures.register();
        MiningWaterEffects.register();
        MiningWaterParticles.register();

        // Each addition runs its consumer only for biomes whose tag test passes. Overworld biomes
        // get the surface pool and then the glowing pool in the LAKES step, and nether biomes get
        // the nether pool. The pools are named by ResourceKey, so the placed features themselves
        // come from the registry, not from this call.
        BiomeModifications.addProperties(context -> context.hasTag(BiomeTags.IS_OVERWORLD), (context, properties) -> {
            properties.getGenerationProperties().addFeature(GenerationStep.Decoration.LAKES, ModWorldgen.SURFACE_MINING_POOL);
            properties.getGenerationProperties().addFeature(GenerationStep.Decoration.LAKES, ModWorldgen.GLOWING_MINING_POOL);
        });
        BiomeModifications.addProperties(context -> context.hasTag(BiomeTags.IS_NETHER), (context, properties) ->
                properties.getGenerationProperties().addFeature(GenerationStep.Decoration.LAKES, ModWorldgen.NETHER_MINING_POOL));
    }

    private FishAreCool() {
    }
}
