/*
 * Tests mining water gameplay on a fresh ExampleHost level per test. It covers catches through
 * MiningWaterFishing.handleCatch, the per-body charge stock in MiningWaterChargesData, and the
 * vein fishing, preservation and prospector's luck enchantments. It also covers the saved form of
 * the charges and the effects and particles driven by level ticks. A player holding the rod owns a
 * hook placed inside the top block at BODY.
 */
package com.bratania.fisharecool.water;

import static org.junit.jupiter.api.Assertions.*;

import com.bratania.fisharecool.enchant.ModEnchantments;
import com.bratania.fisharecool.fluids.ModFluids;
import com.bratania.fisharecool.loot.ModLootTables;

import host.ExampleHost;

import java.util.stream.StreamSupport;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.server.level.ServerLevel.SentParticles;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class MiningWaterTest {
    /**
     * fillBody lays five sources along x from here, x 0 to 4, forming one body. The hook at (0.5,
     * 64.9, 0.5) lies inside the first of them.
     */
    private static final BlockPos BODY = new BlockPos(0, 64, 0);
    private final ServerLevel level = ExampleHost.load();
    private final MiningWaterChargesData data = MiningWaterChargesData.get(level);
    private final ServerPlayer player = new ServerPlayer(level);
    private final ItemStack rod = new ItemStack(Items.FISHING_ROD);
    private final FishingHook hook = new FishingHook(player, level, 0, 0);
    private final BlockState surface = ModFluids.MINING_WATER_BLOCK.get().defaultBlockState();
    private final BlockState glowing = ModFluids.GLOWING_MINING_WATER_BLOCK.get().defaultBlockState();

    MiningWaterTest() {
        player.setItemInHand(InteractionHand.MAIN_HAND, rod);
        hook.setPos(0.5, 64.9, 0.5);
    }

    private void fillBody(BlockState state) {
        for (int x = 0; x < 5; x++) {
            level.setBlock(BODY.offset(x, 0, 0), state, Block.UPDATE_ALL);
        }
    }

    private void enchant(ResourceKey<Enchantment> key, int enchantLevel) {
        // Enchants the rod field through a holder from the level's registry. The tests rely on
        // this being the stack in the hook owner's main hand.
        rod.enchant(level.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolder(key).orElseThrow(), enchantLevel);
    }

    /**
     * handleCatch only returns the table key of the normal catch, so any items counted here come
     * from its extra drops at the hook's exact position.
     */
    private long itemsAtHook() {
        return StreamSupport.stream(level.getAllEntities().spliterator(), false)
                .filter(entity -> entity instanceof ItemEntity item && !item.getItem().isEmpty())
                .filter(entity -> entity.position().equals(hook.position())).count();
    }

    /**
     * Also replaces the water at x, so each standing player is inside a block of the chosen family
     * at y 64.
     */
    private ServerPlayer playerIn(BlockState water, int x) {
        level.setBlock(BODY.offset(x, 0, 0), water, Block.UPDATE_ALL);
        ServerPlayer standing = new ServerPlayer(level);
        standing.setPos(x + 0.5, 64, 0.5);
        level.addNewPlayer(standing);
        return standing;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // The supplier reports that time is left, so each call runs a full tick.
            level.tick(() -> true);
        }
    }

    @Test
    void catchesDrainTheBodyUntilItTurnsBackToWater() {
        fillBody(surface);
        // A Stock reads as (left, capacity), as the older-format test shows. The first catch
        // spends one of 17 charges, and every block of the five-block body shows the same 16 of
        // 17.
        assertEquals(ModLootTables.MINING_WATER_FISHING, MiningWaterFishing.handleCatch(level, hook));
        for (int x = 0; x < 5; x++) {
            assertEquals(new MiningWaterChargesData.Stock(16, 17), data.get(BODY.offset(x, 0, 0)));
        }
        // The next 16 catches use up the rest, 17 in all. After that, each block turns into
        // vanilla water and its stock entry is removed.
        for (int i = 0; i < 16; i++) {
            MiningWaterFishing.handleCatch(level, hook);
        }
        for (int x = 0; x < 5; x++) {
            assertTrue(level.getBlockState(BODY.offset(x, 0, 0)).is(Blocks.WATER));
            assertNull(data.get(BODY.offset(x, 0, 0)));
        }
    }

    @Test
    void castOnPlainWaterKeepsVanillaLootAndChangesNothing() {
        fillBody(Blocks.WATER.defaultBlockState());
        // A null return is how the mixin keeps vanilla loot, and plain water gets no stock entry.
        assertNull(MiningWaterFishing.handleCatch(level, hook));
        assertNull(data.get(BODY));
    }

    @Test
    void veinFishingDrainsAnotherBodyInRangeAndSpawnsItsLootAtTheHook() {
        fillBody(surface);
        // A glowing source at x 10, six blocks past the body's end at x 4, still counts as in
        // range. Vein fishing level 1 spends one of its 5 charges, the main body is drained once
        // as usual, and the other body's catch lands as one item at the hook.
        level.setBlock(BODY.offset(10, 0, 0), glowing, Block.UPDATE_ALL);
        enchant(ModEnchantments.VEIN_FISHING, 1);
        MiningWaterFishing.handleCatch(level, hook);
        assertEquals(new MiningWaterChargesData.Stock(4, 5), data.get(BODY.offset(10, 0, 0)));
        assertEquals(new MiningWaterChargesData.Stock(16, 17), data.get(BODY));
        assertEquals(1, itemsAtHook());
    }

    @Test
    void preservationSparesTheBodyAndProspectorsLuckAddsABonusCatch() {
        fillBody(surface);
        // At level 4 of both enchantments, the catch still uses the mining table. No stock entry
        // is created, so no charge was spent, and one bonus item lands at the hook.
        enchant(ModEnchantments.PRESERVATION, 4);
        enchant(ModEnchantments.PROSPECTORS_LUCK, 4);
        assertEquals(ModLootTables.MINING_WATER_FISHING, MiningWaterFishing.handleCatch(level, hook));
        assertNull(data.get(BODY));
        assertEquals(1, itemsAtHook());
    }

    @Test
    void chargesLoadBackFromTheirTagAndOlderCountsLoadAsFull() {
        data.put(BODY, new MiningWaterChargesData.Stock(5, 17));
        // Round-trips the data through save and load, passing null for the registry lookup
        // argument.
        assertEquals(data.get(BODY), MiningWaterChargesData.load(data.save(new CompoundTag(), null), null).get(BODY));
        CompoundTag older = new CompoundTag();
        // The older tag has positions and counts but no capacities, so a count of 5 loads as 5 of
        // 5.
        older.putLongArray("positions", new long[] {BODY.asLong()});
        older.putIntArray("counts", new int[] {5});
        assertEquals(new MiningWaterChargesData.Stock(5, 5), MiningWaterChargesData.load(older, null).get(BODY));
    }

    @Test
    void standingInMiningWaterGrantsItsFamilysEffect() {
        // Players stand at x 0, 4 and 8, each inside one family's source. After 20 ticks, glowing
        // water has given haste, nether water fire resistance, and plain water neither.
        ServerPlayer inGlowing = playerIn(glowing, 0);
        ServerPlayer inNether = playerIn(ModFluids.NETHER_MINING_WATER_BLOCK.get().defaultBlockState(), 4);
        ServerPlayer inSurface = playerIn(surface, 8);
        tick(20);
        assertTrue(inGlowing.hasEffect(MobEffects.DIG_SPEED));
        assertTrue(inNether.hasEffect(MobEffects.FIRE_RESISTANCE));
        assertFalse(inSurface.hasEffect(MobEffects.DIG_SPEED) || inSurface.hasEffect(MobEffects.FIRE_RESISTANCE));
    }

    @Test
    void sourcesNearAPlayerShowTheirCharge() {
        level.setBlock(BODY.offset(6, 0, 0), surface, Block.UPDATE_ALL);
        // With no player near, ten ticks send no particles, even for this nearly drained source.
        data.put(BODY.offset(6, 0, 0), new MiningWaterChargesData.Stock(1, 4));
        tick(10);
        assertTrue(level.sentParticles.isEmpty());

        playerIn(surface, 0);
        tick(10);
        // With a player at x 0, the untouched source there shows three enchant particles at y
        // 65.1, just above the block. The source at x 6, with 1 of 4 left, shows one smoke
        // particle and never the three-particle burst.
        assertTrue(level.sentParticles.contains(new SentParticles(ParticleTypes.ENCHANT, 0.5, 65.1, 0.5, 3)));
        assertTrue(level.sentParticles.contains(new SentParticles(ParticleTypes.SMOKE, 6.5, 65.1, 0.5, 1)));
        assertFalse(level.sentParticles.stream().anyMatch(sent -> sent.x() == 6.5 && sent.count() == 3));
    }
}
