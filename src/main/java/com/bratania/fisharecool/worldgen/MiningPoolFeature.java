/*
 * Digs a small round pool of a configured fluid at the first non-air block below the feature's
 * origin. place first walks down at most MAX_DROP blocks. Then, for each column within a radius of
 * 2 or 3, it fills the top layers with fluid, builds a barrier wherever the rim and floor are not
 * solid, and clears space above the interior. The fluid and barrier states come from
 * MiningPoolConfiguration, which is read through its codec.
 */
package com.bratania.fisharecool.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class MiningPoolFeature extends Feature<MiningPoolFeature.MiningPoolConfiguration> {
    /**
     * This is the number of downward steps allowed before the search for ground fails.
     */
    private static final int MAX_DROP = 12;
    /**
     * The pool fills dy 0 and -1 with fluid and puts the floor at dy -2.
     */
    private static final int DEPTH = 2;

    public record MiningPoolConfiguration(BlockState fluid, BlockState barrier) implements FeatureConfiguration {
        public static final Codec<MiningPoolConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                        BlockState.CODEC.fieldOf("fluid").forGetter(MiningPoolConfiguration::fluid),
                        BlockState.CODEC.fieldOf("barrier").forGetter(MiningPoolConfiguration::barrier))
                .apply(instance, MiningPoolConfiguration::new));
    }

    public MiningPoolFeature(Codec<MiningPoolConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<MiningPoolConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        MiningPoolConfiguration config = context.config();
        BlockPos.MutableBlockPos cursor = context.origin().mutable();

        int dropped = 0;
        // The cursor stops on the first non-air block or after 12 steps.
        while (level.isEmptyBlock(cursor) && dropped < MAX_DROP) {
            cursor.move(0, -1, 0);
            dropped++;
        }
        // Placement fails when no ground was found, or when the floor would sit within one block
        // of the minimum build height. For example, with a minimum of -64, the cursor needs Y of
        // -60 or higher.
        if (dropped >= MAX_DROP || cursor.getY() - DEPTH <= level.getMinBuildHeight() + 1) {
            return false;
        }

        BlockPos center = cursor.immutable();
        int radius = 2 + random.nextInt(2);
        int radiusSq = radius * radius;
        // For radius 3, radiusSq is 9 and innerSq is 4. So (2,0) at 4 is interior, (2,2) at 8 and
        // (3,0) at 9 are rim, and (3,1) at 10 lies outside the pool.
        int innerSq = (radius - 1) * (radius - 1);
        boolean placedFluid = false;

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                int distSq = dx * dx + dz * dz;
                if (distSq > radiusSq) {
                    continue;
                }
                boolean rim = distSq > innerSq;
                for (int dy = 0; dy >= -DEPTH; dy--) {
                    BlockPos pos = center.offset(dx, dy, dz);
                    // The interior gets fluid; the rim and the floor are walled
                    // where no solid block stands yet.
                    if (!rim && dy != -DEPTH) {
                        level.setBlock(pos, config.fluid(), Block.UPDATE_CLIENTS);
                        // The tick is scheduled with zero delay, so the placed fluid gets its own
                        // fluid update.
                        level.scheduleTick(pos, config.fluid().getFluidState().getType(), 0);
                        placedFluid = true;
                    } else if (!level.getBlockState(pos).isSolid()) {
                        level.setBlock(pos, config.barrier(), Block.UPDATE_CLIENTS);
                    }
                }
                // Only interior columns get two blocks of headroom cleared above the fluid; rim
                // columns keep whatever stands above them.
                if (!rim) {
                    for (int dy = 1; dy <= DEPTH; dy++) {
                        BlockPos pos = center.offset(dx, dy, dz);
                        if (!level.getBlockState(pos).isAir()) {
                            level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
                        }
                    }
                }
            }
        }
        // The centre column has distSq 0, so it is always interior and gets fluid at dy 0. That
        // makes this true whenever the loops are reached.
        return placedFluid;
    }
}
