// Stand-in for Architectury API 13: a biome's placed features per step.
package dev.architectury.registry.level.biome;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public interface GenerationProperties {
    final class Mutable {
        private final Map<GenerationStep.Decoration, List<ResourceKey<PlacedFeature>>> features =
                new EnumMap<>(GenerationStep.Decoration.class);

        public Mutable addFeature(GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
            features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
            return this;
        }

        public List<ResourceKey<PlacedFeature>> getFeatures(GenerationStep.Decoration step) {
            return features.getOrDefault(step, List.of());
        }
    }
}
