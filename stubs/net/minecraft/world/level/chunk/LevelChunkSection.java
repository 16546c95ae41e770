// Stand-in for Minecraft 1.21.1: a 16x16x16 cube of block states.
package net.minecraft.world.level.chunk;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunkSection {
    private final BlockState[] states = new BlockState[4096];
    private int nonEmptyBlockCount;
    public LevelChunkSection() { Arrays.fill(states, Blocks.AIR.defaultBlockState()); }
    public BlockState getBlockState(int x, int y, int z) { return states[index(x, y, z)]; }

    public BlockState setBlockState(int x, int y, int z, BlockState state) {
        BlockState old = states[index(x, y, z)];
        states[index(x, y, z)] = state;
        nonEmptyBlockCount += (state.isAir() ? 0 : 1) - (old.isAir() ? 0 : 1);
        return old;
    }

    private static int index(int x, int y, int z) { return (y << 8) | (z << 4) | x; }
    public boolean hasOnlyAir() { return nonEmptyBlockCount == 0; }
    /**
     * Scans every state, so it is exact, unlike Minecraft's palette check, which may answer true
     * loosely.
     */
    public boolean maybeHas(Predicate<BlockState> predicate) { return Arrays.stream(states).anyMatch(predicate); }
}
