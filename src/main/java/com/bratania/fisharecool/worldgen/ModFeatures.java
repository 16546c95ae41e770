/*
 * Holds the deferred feature registry for the fisharecool namespace and enters the mining pool
 * feature under mining_pool, built with its configuration codec. Nothing is entered into the game
 * registry until register is called.
 */
package com.bratania.fisharecool.worldgen;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;

public final class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create("fisharecool", Registries.FEATURE);

    public static final RegistrySupplier<MiningPoolFeature> MINING_POOL = FEATURES.register("mining_pool",
            () -> new MiningPoolFeature(MiningPoolFeature.MiningPoolConfiguration.CODEC));

    public static void register() {
        FEATURES.register();
    }

    private ModFeatures() {
    }
}
