/*
 * Checks the loaded mod against ExampleHost. Every family must register a block and one fluid type
 * shared by its source and flowing fluid, and all six fluids must render translucent. The creative
 * tab must show the bucket, and every visible name must have an en_us entry. A mining pool must be
 * carved into the first ground below its origin, and each biome tag must get its own pools.
 */
package com.bratania.fisharecool;

import static org.junit.jupiter.api.Assertions.*;

import com.bratania.fisharecool.enchant.ModEnchantments;
import com.bratania.fisharecool.fluids.ModFluids;
import com.bratania.fisharecool.items.*;
import com.bratania.fisharecool.worldgen.*;

import com.google.gson.*;

import host.ExampleHost;

import java.io.InputStreamReader;
import java.util.*;

import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

class FishAreCoolTest {
    private static final List<String> FAMILIES = List.of("mining_water", "glowing_mining_water", "nether_mining_water");
    /**
     * JUnit builds a new instance for every test method, so each test gets its own ServerLevel,
     * while ExampleHost loads the mod only once.
     */
    private final ServerLevel level = ExampleHost.load();
    private final RegistryAccess registries = level.registryAccess();

    @Test
    void loadRegistersEveryPartAndOneFluidTypePerFamily() {
        // Three fluid types for six fluids means each source and flowing pair must share one type,
        // which the loop below checks by identity.
        assertEquals(3, registries.registryOrThrow(NeoForgeRegistries.Keys.FLUID_TYPES).keySet().size());
        for (String family : FAMILIES) {
            assertNotNull(registries.registryOrThrow(Registries.BLOCK).get(FishAreCool.id(family)));
            Object type = registries.registryOrThrow(NeoForgeRegistries.Keys.FLUID_TYPES).get(FishAreCool.id(family));
            assertNotNull(type);
            assertSame(type, registries.registryOrThrow(Registries.FLUID).get(FishAreCool.id(family)).getFluidType());
            assertSame(type, registries.registryOrThrow(Registries.FLUID).get(FishAreCool.id("flowing_" + family)).getFluidType());
        }
        assertNotNull(registries.registryOrThrow(Registries.ITEM).get(FishAreCool.id("mining_water_bucket")));
        // The tab is registered with the namespace as its path too, giving
        // fisharecool:fisharecool.
        assertNotNull(registries.registryOrThrow(Registries.CREATIVE_MODE_TAB).get(FishAreCool.id("fisharecool")));
        assertNotNull(registries.registryOrThrow(Registries.FEATURE).get(FishAreCool.id("mining_pool")));
    }

    @Test
    void clientSetupRendersEveryFluidTranslucent() {
        // Six is three families times a source and a flowing fluid. The check below covers every
        // fluid in the registry, so any new fluid also needs the translucent layer from client
        // setup.
        assertEquals(6, registries.registryOrThrow(Registries.FLUID).keySet().size());
        registries.registryOrThrow(Registries.FLUID).stream().forEach(fluid ->
                assertSame(RenderType.translucent(), ItemBlockRenderTypes.getRenderLayer(fluid.defaultFluidState())));
    }

    @Test
    void tabShowsAndHoldsTheBucketAndEveryNameIsTranslated() {
        CreativeModeTab tab = ModCreativeTabs.FISH_ARE_COOL.get();
        assertTrue(tab.getIconItem().is(ModItems.MINING_WATER_BUCKET.get()));
        assertTrue(tab.getDisplayItems().stream().anyMatch(stack -> stack.is(ModItems.MINING_WATER_BUCKET.get())));

        // The tab's display name and each enchantment's description are turned into strings and
        // then looked up as lang keys. This relies on getString returning the untranslated key in
        // this host.
        List<String> keys = new ArrayList<>(List.of(tab.getDisplayName().getString(), "item.fisharecool.mining_water_bucket"));
        FAMILIES.forEach(family -> keys.add("block.fisharecool." + family));
        for (var key : List.of(ModEnchantments.VEIN_FISHING, ModEnchantments.PROSPECTORS_LUCK, ModEnchantments.PRESERVATION)) {
            keys.add(registries.registryOrThrow(Registries.ENCHANTMENT).getHolder(key).orElseThrow().value().description().getString());
        }
        // getResourceAsStream gives null for a missing file, which makes the InputStreamReader
        // constructor throw a NullPointerException instead of failing an assertion.
        JsonObject lang = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/assets/fisharecool/lang/en_us.json"))).getAsJsonObject();
        // The key is passed as the failure message, so a failing run names the missing entry.
        keys.forEach(key -> assertTrue(lang.has(key), key));
    }

    private boolean placePool(BlockPos origin) {
        // Each attempt makes a fresh unseeded RandomSource, so the assertions below check only
        // cells along the centre column.
        return ModFeatures.MINING_POOL.get().place(new FeaturePlaceContext<>(level, RandomSource.create(), origin,
                new MiningPoolFeature.MiningPoolConfiguration(ModFluids.MINING_WATER_BLOCK.get().defaultBlockState(),
                        Blocks.STONE.defaultBlockState())));
    }

    @Test
    void poolIsCarvedIntoTheFirstGroundBelowAndNeedsGroundWithinReach() {
        // With nothing placed, there is no ground below y 100, so placement must fail. The next
        // line also requires that the failed search did not load chunk (0, 0).
        assertFalse(placePool(new BlockPos(0, 100, 0)));
        assertNull(level.getChunkSource().getChunkNow(0, 0));

        // Fills a 9 by 7 by 9 stone block from y 58 to y 64, 567 blocks in all, with its top layer
        // at y 64.
        for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-4, 58, -4), new BlockPos(4, 64, 4))) {
            level.setBlock(pos, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        }
        // From origin y 68 the feature reaches down to the first ground at y 64 and carves into
        // it. Mining water fills y 64 and 63, stone is left at y 62, and y 65 above stays air.
        assertTrue(placePool(new BlockPos(0, 68, 0)));
        assertTrue(level.getBlockState(new BlockPos(0, 64, 0)).is(ModFluids.MINING_WATER_BLOCK.get()));
        assertTrue(level.getBlockState(new BlockPos(0, 63, 0)).is(ModFluids.MINING_WATER_BLOCK.get()));
        assertTrue(level.getBlockState(new BlockPos(0, 62, 0)).isSolid());
        assertTrue(level.isEmptyBlock(new BlockPos(0, 65, 0)));
    }

    @Test
    void overworldAndNetherBiomesGetTheirOwnPools() {
        // assertEquals on lists also checks order, so the surface pool must be added before the
        // glowing one, as in FishAreCool.init.
        assertEquals(List.of(ModWorldgen.SURFACE_MINING_POOL, ModWorldgen.GLOWING_MINING_POOL), ExampleHost.lakes(BiomeTags.IS_OVERWORLD));
        assertEquals(List.of(ModWorldgen.NETHER_MINING_POOL), ExampleHost.lakes(BiomeTags.IS_NETHER));
    }
}
