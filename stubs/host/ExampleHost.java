// Example host: loads the mod as NeoForge does, then ticks an overworld level.
package host;

import com.bratania.fisharecool.fluids.ModFluids;
import com.bratania.fisharecool.items.*;
import com.bratania.fisharecool.neoforge.FishAreCoolNeoForge;
import com.bratania.fisharecool.neoforge.client.FishAreCoolNeoForgeClient;

import dev.architectury.registry.level.biome.*;

import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.*;

public final class ExampleHost {
    private static IEventBus modBus;

    /** Loads the mod once, as NeoForge does on the client, and hands out a fresh overworld level. */
    public static synchronized ServerLevel load() {
        if (modBus == null) {
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
            modBus = BusBuilder.builder().build();
            new FishAreCoolNeoForge(modBus);
            modBus.register(FishAreCoolNeoForgeClient.class);
            // Only the fluid-type RegisterEvent is posted, whereas NeoForge fires a RegisterEvent
            // for every registry while loading.
            modBus.post(new RegisterEvent(NeoForgeRegistries.Keys.FLUID_TYPES));
            modBus.post(new FMLClientSetupEvent());
        }
        return new ServerLevel(new MinecraftServer());
    }

    /** The placed features that the biome additions give a biome with this tag. */
    public static List<ResourceKey<PlacedFeature>> lakes(TagKey<Biome> biomeTag) {
        BiomeProperties.Mutable properties = new BiomeProperties.Mutable();
        // hasTag is answered by equality with the one given tag, so the context carries a single
        // tag, unlike a real biome, which can carry several.
        BiomeModifications.apply(biomeTag::equals, properties);
        return properties.getGenerationProperties().getFeatures(GenerationStep.Decoration.LAKES);
    }

    public static void main(String[] args) {
        ServerLevel level = load();
        Registry.all().forEach((key, registry) -> System.out.println(key.location() + ": " + registry.keySet()));
        CreativeModeTab tab = ModCreativeTabs.FISH_ARE_COOL.get();
        System.out.println(tab.getDisplayName().getString() + " holds the bucket: "
                + tab.getDisplayItems().stream().anyMatch(stack -> stack.is(ModItems.MINING_WATER_BUCKET.get())));
        System.out.println("overworld: " + lakes(BiomeTags.IS_OVERWORLD) + "\nnether: " + lakes(BiomeTags.IS_NETHER));
        System.out.println("render layer: " + ItemBlockRenderTypes.getRenderLayer(ModFluids.MINING_WATER.get().defaultFluidState()));

        level.setBlock(new BlockPos(0, 64, 0), ModFluids.GLOWING_MINING_WATER_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(0.5, 64, 0.5);
        level.addNewPlayer(player);
        for (int tick = 0; tick < 40; tick++) {
            level.tick(() -> true);
        }
        System.out.println("haste " + player.hasEffect(MobEffects.DIG_SPEED) + ", particle bursts " + level.sentParticles.size());
    }
}
