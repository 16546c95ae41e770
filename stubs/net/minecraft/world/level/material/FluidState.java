// Stand-in for Minecraft 1.21.1: the fluid in a block.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
    private final Fluid type;
    public FluidState(Fluid type) { this.type = type; }
    public Fluid getType() { return type; }
    public boolean isSource() { return type.source; }
    public BlockState createLegacyBlock() { return type.createLegacyBlock(this); }
}
