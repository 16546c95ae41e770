// Stand-in for Minecraft 1.21.1: the level a feature places into.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public interface WorldGenLevel {
    BlockState getBlockState(BlockPos pos);
    boolean isEmptyBlock(BlockPos pos);
    int getMinBuildHeight();
    boolean setBlock(BlockPos pos, BlockState state, int flags);
    /**
     * Schedules nothing here; Minecraft queues a fluid tick.
     */
    default void scheduleTick(BlockPos pos, Fluid fluid, int delay) { }
}
