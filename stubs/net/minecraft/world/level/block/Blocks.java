// Stand-in for Minecraft 1.21.1: vanilla blocks the mod and its tests use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.Fluids;

public final class Blocks {
    public static final Block AIR = new Block(Block.Properties.of());
    public static final Block STONE = new Block(Block.Properties.of());
    public static final LiquidBlock WATER = new LiquidBlock(() -> Fluids.WATER, Block.Properties.of());
}
