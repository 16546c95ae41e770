// Stand-in for Minecraft 1.21.1: a block with its fluid state.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

/**
 * Unlike Minecraft, isSolid ignores shape, so any non-air block without fluid counts.
 */
public class BlockState {
    public static final Codec<BlockState> CODEC = new Codec<>() {
    };
    private final Block block;
    private final FluidState fluidState;

    public BlockState(Block block, FluidState fluidState) {
        this.block = block;
        this.fluidState = fluidState;
    }

    public boolean is(Block other) { return block == other; }
    public boolean isAir() { return block == Blocks.AIR; }

    /** Air and liquids are not solid. */
    public boolean isSolid() { return !isAir() && fluidState.getType() == Fluids.EMPTY; }
    public FluidState getFluidState() { return fluidState; }
}
