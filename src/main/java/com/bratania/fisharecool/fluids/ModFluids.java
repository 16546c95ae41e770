/*
 * Defines three mining water families: plain, glowing and nether. Each family is a source fluid, a
 * flowing fluid, a liquid block and one attributes object that ties them together. These fields
 * refer to each other in a cycle, which is broken by passing RegistrySupplier fields and lambdas
 * that resolve only when the deferred registers build their entries. register() submits both
 * registers, and the is-checks compare a FluidState's type with the registered instances.
 */
package com.bratania.fisharecool.fluids;

import dev.architectury.core.block.ArchitecturyLiquidBlock;
import dev.architectury.core.fluid.ArchitecturyFlowingFluid;
import dev.architectury.core.fluid.SimpleArchitecturyFluidAttributes;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public final class ModFluids {
    /**
     * Both registers use the literal fisharecool namespace, the same string as FishAreCool.MOD_ID,
     * so their entries sit at FishAreCool.id(...) locations.
     */
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create("fisharecool", Registries.FLUID);
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create("fisharecool", Registries.BLOCK);

    /**
     * Each block gets its fluid as the RegistrySupplier field itself, read inside the lambda, so
     * the fluid need not exist when the block field is set. Every block copies all properties of
     * vanilla water.
     */
    public static final RegistrySupplier<LiquidBlock> MINING_WATER_BLOCK = BLOCKS.register("mining_water",
            () -> new ArchitecturyLiquidBlock(ModFluids.MINING_WATER, Block.Properties.ofFullCopy(Blocks.WATER)));
    public static final RegistrySupplier<LiquidBlock> GLOWING_MINING_WATER_BLOCK = BLOCKS.register("glowing_mining_water",
            () -> new ArchitecturyLiquidBlock(ModFluids.GLOWING_MINING_WATER, Block.Properties.ofFullCopy(Blocks.WATER)));
    public static final RegistrySupplier<LiquidBlock> NETHER_MINING_WATER_BLOCK = BLOCKS.register("nether_mining_water",
            () -> new ArchitecturyLiquidBlock(ModFluids.NETHER_MINING_WATER, Block.Properties.ofFullCopy(Blocks.WATER)));

    /**
     * The attributes must stay declared below the block fields, because block(...) reads
     * MINING_WATER_BLOCK during class initialisation. The fluid references are suppliers of
     * suppliers, so the fluid fields declared later are read only when the attributes are
     * consulted.
     */
    private static final SimpleArchitecturyFluidAttributes MINING_WATER_ATTRIBUTES = SimpleArchitecturyFluidAttributes
            .ofSupplier(() -> ModFluids.FLOWING_MINING_WATER, () -> ModFluids.MINING_WATER)
            .block(MINING_WATER_BLOCK);
    private static final SimpleArchitecturyFluidAttributes GLOWING_MINING_WATER_ATTRIBUTES = SimpleArchitecturyFluidAttributes
            .ofSupplier(() -> ModFluids.FLOWING_GLOWING_MINING_WATER, () -> ModFluids.GLOWING_MINING_WATER)
            .block(GLOWING_MINING_WATER_BLOCK);
    private static final SimpleArchitecturyFluidAttributes NETHER_MINING_WATER_ATTRIBUTES = SimpleArchitecturyFluidAttributes
            .ofSupplier(() -> ModFluids.FLOWING_NETHER_MINING_WATER, () -> ModFluids.NETHER_MINING_WATER)
            .block(NETHER_MINING_WATER_BLOCK);

    /**
     * The source and flowing fluid of a family share one attributes object. The source takes the
     * family name, which is also its block's name, and the flowing fluid takes that name with a
     * flowing_ prefix.
     */
    public static final RegistrySupplier<ArchitecturyFlowingFluid> MINING_WATER = FLUIDS.register("mining_water",
            () -> new ArchitecturyFlowingFluid.Source(MINING_WATER_ATTRIBUTES));
    public static final RegistrySupplier<ArchitecturyFlowingFluid> FLOWING_MINING_WATER = FLUIDS.register("flowing_mining_water",
            () -> new ArchitecturyFlowingFluid.Flowing(MINING_WATER_ATTRIBUTES));
    public static final RegistrySupplier<ArchitecturyFlowingFluid> GLOWING_MINING_WATER = FLUIDS.register("glowing_mining_water",
            () -> new ArchitecturyFlowingFluid.Source(GLOWING_MINING_WATER_ATTRIBUTES));
    public static final RegistrySupplier<ArchitecturyFlowingFluid> FLOWING_GLOWING_MINING_WATER = FLUIDS.register("flowing_glowing_mining_water",
            () -> new ArchitecturyFlowingFluid.Flowing(GLOWING_MINING_WATER_ATTRIBUTES));
    public static final RegistrySupplier<ArchitecturyFlowingFluid> NETHER_MINING_WATER = FLUIDS.register("nether_mining_water",
            () -> new ArchitecturyFlowingFluid.Source(NETHER_MINING_WATER_ATTRIBUTES));
    public static final RegistrySupplier<ArchitecturyFlowingFluid> FLOWING_NETHER_MINING_WATER = FLUIDS.register("flowing_nether_mining_water",
            () -> new ArchitecturyFlowingFluid.Flowing(NETHER_MINING_WATER_ATTRIBUTES));

    /**
     * Matches both the source and the flowing fluid, so any fluid level of the family counts. The
     * comparisons call get(), so the fluids must already be registered.
     */
    public static boolean isMiningWater(FluidState state) {
        return state.getType() == MINING_WATER.get() || state.getType() == FLOWING_MINING_WATER.get();
    }

    public static boolean isGlowingMiningWater(FluidState state) {
        return state.getType() == GLOWING_MINING_WATER.get() || state.getType() == FLOWING_GLOWING_MINING_WATER.get();
    }

    public static boolean isNetherMiningWater(FluidState state) {
        return state.getType() == NETHER_MINING_WATER.get() || state.getType() == FLOWING_NETHER_MINING_WATER.get();
    }

    /**
     * True for either form of any of the three families; false for vanilla water and every other
     * fluid.
     */
    public static boolean isAnyMiningWater(FluidState state) {
        return isMiningWater(state) || isGlowingMiningWater(state) || isNetherMiningWater(state);
    }

    /**
     * Fluids are submitted before blocks. Each block holds only a supplier of its fluid, and each
     * fluid reaches its block through the attributes, so neither needs the other built yet.
     */
    public static void register() {
        FLUIDS.register();
        BLOCKS.register();
    }

    private ModFluids() {
    }
}
