// Stand-in for Architectury API 13: still and flowing fluids.
package dev.architectury.core.fluid;

import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidType;

/**
 * Extends Fluid here, whereas Architectury's class extends FlowingFluid.
 */
public abstract class ArchitecturyFlowingFluid extends Fluid {
    private final SimpleArchitecturyFluidAttributes attributes;

    ArchitecturyFlowingFluid(boolean source, SimpleArchitecturyFluidAttributes attributes) {
        super(source, attributes::getBlock);
        this.attributes = attributes;
    }

    @Override
    public FluidType getFluidType() { return attributes.fluidType; }

    public static class Source extends ArchitecturyFlowingFluid {
        public Source(SimpleArchitecturyFluidAttributes attributes) { super(true, attributes); }
    }

    public static class Flowing extends ArchitecturyFlowingFluid {
        public Flowing(SimpleArchitecturyFluidAttributes attributes) { super(false, attributes); }
    }
}
