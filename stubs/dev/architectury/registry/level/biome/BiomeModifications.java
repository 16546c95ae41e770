// Stand-in for Architectury API 13: keeps biome additions to apply them.
package dev.architectury.registry.level.biome;

import java.util.*;
import java.util.function.*;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public final class BiomeModifications {
    private static final List<BiConsumer<BiomeContext, BiomeProperties.Mutable>> ADDITIONS = new ArrayList<>();

    public static void addProperties(Predicate<BiomeContext> predicate, BiConsumer<BiomeContext, BiomeProperties.Mutable> modifier) {
        ADDITIONS.add((context, properties) -> {
            if (predicate.test(context)) { modifier.accept(context, properties); }
        });
    }

    /**
     * Architectury has no such call; it applies additions itself while biomes load.
     */
    public static void apply(BiomeContext context, BiomeProperties.Mutable properties) {
        ADDITIONS.forEach(addition -> addition.accept(context, properties));
    }

    public interface BiomeContext {
        boolean hasTag(TagKey<Biome> tag);
    }
}
