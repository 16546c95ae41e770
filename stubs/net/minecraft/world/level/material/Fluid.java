// Stand-in for Minecraft 1.21.1 (NeoForge-patched): a still or flowing fluid.
package net.minecraft.world.level.material;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidType;

public class Fluid {
    final boolean source;
    private final Supplier<? extends Block> block;

    public Fluid(boolean source, Supplier<? extends Block> block) {
        this.source = source;
        this.block = block;
    }

    public FluidState defaultFluidState() { return new FluidState(this); }
    protected BlockState createLegacyBlock(FluidState state) { return new BlockState(block.get(), state); }
    /**
     * Always null here, while NeoForge gives each fluid its type.
     */
    public FluidType getFluidType() { return null; }
}
