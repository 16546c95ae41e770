// Stand-in for Minecraft 1.21.1: no fluid, and water.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;

public final class Fluids {
    public static final Fluid EMPTY = new Fluid(false, () -> Blocks.AIR);
    public static final Fluid WATER = new Fluid(true, () -> Blocks.WATER);
}
