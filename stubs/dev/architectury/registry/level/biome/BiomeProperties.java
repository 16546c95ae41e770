// Stand-in for Architectury API 13: a biome's properties as modifications see them.
package dev.architectury.registry.level.biome;

public interface BiomeProperties {
    final class Mutable {
        private final GenerationProperties.Mutable generation = new GenerationProperties.Mutable();
        public GenerationProperties.Mutable getGenerationProperties() { return generation; }
    }
}
