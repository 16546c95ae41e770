// Stand-in for Minecraft 1.21.1: a block; its default state holds no fluid.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;

public class Block {
    public static final int UPDATE_CLIENTS = 2, UPDATE_ALL = 3;
    private BlockState defaultState;
    public Block(Properties properties) { }

    public BlockState defaultBlockState() {
        if (defaultState == null) { defaultState = new BlockState(this, defaultFluidState()); }
        return defaultState;
    }

    protected FluidState defaultFluidState() { return Fluids.EMPTY.defaultFluidState(); }

    public static class Properties {
        public static Properties of() { return new Properties(); }
        /**
         * Copies nothing from the block, unlike Minecraft.
         */
        public static Properties ofFullCopy(Block block) { return new Properties(); }
    }
}
