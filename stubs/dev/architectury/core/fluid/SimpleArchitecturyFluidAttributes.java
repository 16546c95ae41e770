// Stand-in for Architectury API 13: a fluid family's FluidType and liquid block.
package dev.architectury.core.fluid;

import java.util.function.Supplier;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidType;

public class SimpleArchitecturyFluidAttributes {
    final FluidType fluidType = new FluidType();
    private Supplier<? extends LiquidBlock> block = () -> null;

    /**
     * Ignores both fluid suppliers, which Architectury keeps for the source and flowing fluids.
     */
    public static SimpleArchitecturyFluidAttributes ofSupplier(Supplier<? extends Supplier<? extends Fluid>> flowingFluid,
            Supplier<? extends Supplier<? extends Fluid>> sourceFluid) {
        return new SimpleArchitecturyFluidAttributes();
    }

    public SimpleArchitecturyFluidAttributes block(Supplier<? extends LiquidBlock> block) {
        this.block = block;
        return this;
    }

    public LiquidBlock getBlock() { return block.get(); }
}
