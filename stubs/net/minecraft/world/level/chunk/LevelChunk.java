// Stand-in for Minecraft 1.21.1: a chunk column of 24 sections from y -64.
package net.minecraft.world.level.chunk;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk {
    private static final int MIN_SECTION = -4;
    private final LevelChunkSection[] sections = new LevelChunkSection[24];
    public LevelChunk() { Arrays.setAll(sections, i -> new LevelChunkSection()); }
    public LevelChunkSection[] getSections() { return sections; }
    public int getSectionYFromSectionIndex(int index) { return index + MIN_SECTION; }

    /**
     * A y outside the 24 sections throws here, where Minecraft returns air.
     */
    public BlockState getBlockState(BlockPos pos) {
        return sections[(pos.getY() >> 4) - MIN_SECTION].getBlockState(pos.getX() & 15, pos.getY() & 15, pos.getZ() & 15);
    }

    public BlockState setBlockState(BlockPos pos, BlockState state, boolean isMoving) {
        return sections[(pos.getY() >> 4) - MIN_SECTION].setBlockState(pos.getX() & 15, pos.getY() & 15, pos.getZ() & 15, state);
    }
}
