// Stand-in for Minecraft 1.21.1: a level of chunks, build height -64..320.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.material.FluidState;

public abstract class Level {
    private final ChunkSource chunkSource = new ChunkSource();
    private final RandomSource random = RandomSource.create();
    private final RegistryAccess registryAccess = new RegistryAccess();
    protected long gameTime;
    public boolean isClientSide() { return false; }
    public RegistryAccess registryAccess() { return registryAccess; }
    public RandomSource getRandom() { return random; }
    public long getGameTime() { return gameTime; }
    public int getMinBuildHeight() { return -64; }
    public ChunkSource getChunkSource() { return chunkSource; }

    public BlockState getBlockState(BlockPos pos) {
        // A missing chunk reads as air here; Minecraft loads or generates it.
        LevelChunk chunk = chunkSource.getChunkNow(pos.getX() >> 4, pos.getZ() >> 4);
        return chunk == null ? Blocks.AIR.defaultBlockState() : chunk.getBlockState(pos);
    }

    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
    public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // The limits are fixed at -64 and 320 here; Minecraft takes them from the dimension type.
        if (pos.getY() < getMinBuildHeight() || pos.getY() >= 320) { return false; }
        chunkSource.getChunk(pos.getX() >> 4, pos.getZ() >> 4, true).setBlockState(pos, state, false);
        return true;
    }
}
