/*
 * Client-only mod-bus listener that, during client setup, puts both the source and flowing form of
 * each of the three mining water fluids on the translucent render layer.
 */
package com.bratania.fisharecool.neoforge.client;

import com.bratania.fisharecool.fluids.ModFluids;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(modid = "fisharecool", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public final class FishAreCoolNeoForgeClient {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Render layer setup is queued with enqueueWork so it runs on the main thread after the
        // parallel setup phase rather than on a worker thread.
        event.enqueueWork(() -> {
            // Source and flowing fluids are separate objects, so each needs its own entry; one
            // left out would not be drawn on the translucent layer.
            ItemBlockRenderTypes.setRenderLayer(ModFluids.MINING_WATER.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(ModFluids.FLOWING_MINING_WATER.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(ModFluids.GLOWING_MINING_WATER.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(ModFluids.FLOWING_GLOWING_MINING_WATER.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(ModFluids.NETHER_MINING_WATER.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(ModFluids.FLOWING_NETHER_MINING_WATER.get(), RenderType.translucent());
        });
    }
}
