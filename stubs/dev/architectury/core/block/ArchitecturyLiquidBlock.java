// Stand-in for Architectury API 13: a liquid block over a supplied fluid.
package dev.architectury.core.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;

public class ArchitecturyLiquidBlock extends LiquidBlock {
    public ArchitecturyLiquidBlock(Supplier<? extends Fluid> fluid, Properties properties) {
        super(fluid, properties);
    }
}
