/*
 * NeoForge entry point, constructed by the loader with the mod event bus. It runs the shared
 * initialisation first, then registers a fluid type for each of the three mining water fluids
 * under the fisharecool namespace.
 */
package com.bratania.fisharecool.neoforge;

import com.bratania.fisharecool.FishAreCool;
import com.bratania.fisharecool.fluids.ModFluids;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@Mod("fisharecool")
public final class FishAreCoolNeoForge {
    public FishAreCoolNeoForge(IEventBus modBus) {
        FishAreCool.init();

        DeferredRegister<FluidType> fluidTypes = DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, "fisharecool");
        // Each supplier asks the fluid for its type, so the ModFluids entries must resolve by the
        // time these suppliers are called.
        fluidTypes.register("mining_water", () -> ModFluids.MINING_WATER.get().getFluidType());
        fluidTypes.register("glowing_mining_water", () -> ModFluids.GLOWING_MINING_WATER.get().getFluidType());
        fluidTypes.register("nether_mining_water", () -> ModFluids.NETHER_MINING_WATER.get().getFluidType());
        // Attaching the register to the mod bus is what makes the queued suppliers run during
        // registration; without it none of the three types is registered.
        fluidTypes.register(modBus);

    }
}
