package com.bratania.fisharecool.water;

import com.bratania.fisharecool.enchant.ModEnchantments;
import com.bratania.fisharecool.fluids.ModFluids;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.jetbrains.annotations.Nullable;

/**
 * Resolves a fishing catch on mining water. A catch drains one charge from the caught body.
 * Vein Fishing also drains nearby bodies and rolls their loot at the hook; Prospector's Luck
 * adds a 25%-per-level chance of a bonus roll; Preservation spares the caught body with
 * 25%-per-level.
 */
public final class MiningWaterFishing {
    /** Radius of the cube searched for the nearest mining water source. */
    private static final int SEARCH_RADIUS = 2;
    /** Most blocks that get a splash burst when a body is depleted. */
    private static final int DEPLETE_SPLASH_BLOCKS = 10;
    /** Vein Fishing radius: 12 + 6 per level. */
    private static final int VEIN_BASE_RADIUS = 12;
    /**
     * Level 1 gives radius 18: a 37-block cube of about 50,000 positions scanned per catch.
     */
    private static final int VEIN_RADIUS_PER_LEVEL = 6;
    /** Most extra bodies a single Vein Fishing catch drains. */
    private static final int VEIN_MAX_BODIES = 8;
    /**
     * Level 4 or higher makes the bonus roll certain.
     */
    private static final float PROSPECTOR_CHANCE_PER_LEVEL = 0.25f;
    /**
     * Same scale: level 2 spares the body half the time, and level 4 always.
     */
    private static final float PRESERVATION_CHANCE_PER_LEVEL = 0.25f;

    /**
     * Handles a catch on mining water. Returns the family's loot table, or null when the hook
     * isn't on mining water.
     */
    @Nullable
    public static ResourceKey<LootTable> handleCatch(ServerLevel level, FishingHook hook) {
        MiningWaterChargesData data = MiningWaterChargesData.get(level);
        ItemStack rod = findRod(hook);
        MiningWaterFamily family = null;
        Set<BlockPos> mainBody = Set.of();
        BlockPos sourcePos = null;
        // The bobber may float at the surface, so the block beneath it counts too.
        BlockPos open = findOpenLiquid(level, hook.blockPosition());
        if (open != null) {
            // The family comes from the source, which can differ from the liquid the hook landed
            // in.
            sourcePos = findNearestSource(level, open);
            if (sourcePos != null) {
                family = MiningWaterFamily.of(level.getFluidState(sourcePos));
                if (family != null) {
                    mainBody = MiningWaterBody.collect(level, sourcePos, family);
                }
            } else {
                // No source nearby: still a mining cast, but there is no body to drain.
                family = MiningWaterFamily.of(level.getFluidState(open));
            }
        }
        // mainBody is empty only when no source was found, because collect always includes a
        // matching source. So sourcePos is non-null here.
        if (family != null && !mainBody.isEmpty()) {
            boolean spared = false;
            int preservation = ModEnchantments.level(level, rod, ModEnchantments.PRESERVATION);
            if (preservation > 0) {
                spared = level.getRandom().nextFloat() < preservation * PRESERVATION_CHANCE_PER_LEVEL;
            }
            if (!spared) {
                drainOne(level, data, mainBody, family, sourcePos);
            }
        }
        // Vein Fishing runs even when the hook is not on mining water. The bonus roll needs a
        // family.
        if (hook.getPlayerOwner() != null && !rod.isEmpty()) {
            int vein = ModEnchantments.level(level, rod, ModEnchantments.VEIN_FISHING);
            if (vein > 0) {
                // Passing the caught body keeps Vein Fishing from draining it a second time.
                veinFish(level, data, hook, rod, mainBody, vein);
            }
            if (family != null) {
                int prospectorsLuck = ModEnchantments.level(level, rod, ModEnchantments.PROSPECTORS_LUCK);
                if (prospectorsLuck > 0 && level.getRandom().nextFloat() < prospectorsLuck * PROSPECTOR_CHANCE_PER_LEVEL) {
                    for (ItemStack bonus : rollLoot(level, hook, rod, family.lootTable())) {
                        spawnAtHook(level, hook, bonus);
                    }
                }
            }
        }
        // The main catch comes from this table. Bonus and vein loot are spawned directly at the
        // hook.
        return family == null ? null : family.lootTable();
    }

    /**
     * Drains one charge from each other body within the Vein Fishing radius (up to
     * {@link #VEIN_MAX_BODIES}), marking each with its sparkle and spawning its loot at the hook.
     */
    private static void veinFish(ServerLevel level, MiningWaterChargesData data, FishingHook hook, ItemStack rod,
        Set<BlockPos> mainBody, int enchantLevel) {
        int radius = VEIN_BASE_RADIUS + enchantLevel * VEIN_RADIUS_PER_LEVEL;
        BlockPos center = hook.blockPosition();
        // Every block of a drained body is claimed, so the scan skips the rest of that body.
        Set<BlockPos> claimed = new HashSet<>(mainBody);
        int drained = 0;
        for (BlockPos pos : BlockPos.betweenClosed(
            center.offset(-radius, -radius, -radius),
            center.offset(radius, radius, radius)
        )) {
            // Stops after the eighth body even if more sources remain in range.
            if (drained >= VEIN_MAX_BODIES) {
                break;
            }
            if (claimed.contains(pos)) {
                continue;
            }
            FluidState state = level.getFluidState(pos);
            if (!state.isSource()) {
                continue;
            }
            MiningWaterFamily family = MiningWaterFamily.of(state);
            if (family == null) {
                continue;
            }
            // betweenClosed reuses one mutable position, so the anchor is copied before it is
            // stored.
            BlockPos anchor = pos.immutable();
            Set<BlockPos> body = MiningWaterBody.collect(level, anchor, family);
            claimed.addAll(body);
            drainOne(level, data, body, family, anchor);
            level.sendParticles(
                family.sparkle(),
                anchor.getX() + 0.5,
                anchor.getY() + 1.2,
                anchor.getZ() + 0.5,
                10,
                0.4,
                0.3,
                0.4,
                0.0
            );
            for (ItemStack stack : rollLoot(level, hook, rod, family.lootTable())) {
                spawnAtHook(level, hook, stack);
            }
            drained++;
        }
        if (drained > 0) {
            // Played once per catch, not once per body. A null player means the angler hears it
            // too.
            level.playSound(null, center, SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.PLAYERS, 0.5f, 1.6f);
        }
    }

    /**
     * Takes one charge from a body: -1 on the lowest remaining stock in the body, seeding a
     * fresh full stock on the first catch. Depletion turns the whole body back to water and
     * clears its charge records. Returns the charges remaining.
     */
    private static int drainOne(ServerLevel level, MiningWaterChargesData data, Set<BlockPos> body,
        MiningWaterFamily family, BlockPos center) {
        if (body.isEmpty()) return 0;
        MiningWaterChargesData.Stock stock = null;
        for (BlockPos pos : body) {
            MiningWaterChargesData.Stock current = data.get(pos);
            if (current != null) {
                // The lowest stock in the body counts for the whole body.
                if (stock == null || current.remaining() < stock.remaining()) {
                    stock = current;
                }
            }
        }

        // Capacity comes from the stored record, not the current size, so a body that grows later
        // keeps its old capacity.
        int capacity = stock == null
            ? MiningWaterBody.capacity(body.size(), family)
            : stock.capacity();
        // Example: the first catch on a 5-block surface body gives capacity 2*4 + 3*3 = 17 and
        // writes 16 to all five blocks.
        int remaining = (stock == null ? capacity : stock.remaining()) - 1;
        // A body with one charge left, or with capacity 1, depletes on this catch.
        if (remaining <= 0) {
            deplete(level, body, center, data);
        } else {
            MiningWaterChargesData.Stock updated = new MiningWaterChargesData.Stock(remaining, capacity);
            for (BlockPos pos : body) {
                data.put(pos, updated);
            }
        }
        return remaining;
    }

    /** One roll of a family's catch table, in fishing context. */
    private static List<ItemStack> rollLoot(ServerLevel level, FishingHook hook, ItemStack rod, ResourceKey<LootTable> lootTable) {
        LootTable table = level.getServer().reloadableRegistries().getLootTable(lootTable);
        LootParams params = new LootParams.Builder(level)
            .withParameter(LootContextParams.ORIGIN, hook.position())
            .withParameter(LootContextParams.TOOL, rod.isEmpty() ? new ItemStack(Items.FISHING_ROD) : rod)
            .withOptionalParameter(LootContextParams.THIS_ENTITY, hook)
            .create(LootContextParamSets.FISHING);
        return table.getRandomItems(params);
    }

    /** Spawns a stack at the hook, flung toward the angler. */
    private static void spawnAtHook(ServerLevel level, FishingHook hook, ItemStack stack) {
        Player owner = hook.getPlayerOwner();
        if (owner == null || stack.isEmpty()) {
            return;
        }
        ItemEntity item = new ItemEntity(level, hook.getX(), hook.getY(), hook.getZ(), stack);
        double dx = owner.getX() - hook.getX();
        double dy = owner.getY() - hook.getY();
        double dz = owner.getZ() - hook.getZ();
        // Same throw as vanilla reeling in. An angler 16 blocks away on level ground gives 1.6
        // horizontally and sqrt(16)*0.08 = 0.32 upward.
        item.setDeltaMovement(
            dx * 0.1,
            dy * 0.1 + Math.sqrt(Math.sqrt(dx * dx + dy * dy + dz * dz)) * 0.08,
            dz * 0.1
        );
        level.addFreshEntity(item);
    }

    private static ItemStack findRod(FishingHook hook) {
        Player owner = hook.getPlayerOwner();
        if (owner == null) {
            return ItemStack.EMPTY;
        }
        // The main hand wins over the off hand. Only the vanilla fishing rod item is recognised;
        // otherwise enchantment levels read as zero.
        if (owner.getMainHandItem().is(Items.FISHING_ROD)) {
            return owner.getMainHandItem();
        }
        if (owner.getOffhandItem().is(Items.FISHING_ROD)) {
            return owner.getOffhandItem();
        }
        return ItemStack.EMPTY;
    }

    /** Where a mining cast landed: the bobber's own block, else the block beneath it. */
    @Nullable
    private static BlockPos findOpenLiquid(ServerLevel level, BlockPos bobberPos) {
        if (ModFluids.isAnyMiningWater(level.getFluidState(bobberPos)))
            return bobberPos;
        BlockPos below = bobberPos.below();
        if (ModFluids.isAnyMiningWater(level.getFluidState(below)))
            return below;
        return null;
    }

    @Nullable
    private static BlockPos findNearestSource(ServerLevel level, BlockPos center) {
        BlockPos best = null;
        double bestDistance = Double.MAX_VALUE;
        for (BlockPos pos : BlockPos.betweenClosed(
            center.offset(-SEARCH_RADIUS, -SEARCH_RADIUS, -SEARCH_RADIUS),
            center.offset(SEARCH_RADIUS, SEARCH_RADIUS, SEARCH_RADIUS)
        )) {
            FluidState state = level.getFluidState(pos);
            if (state.isSource() && ModFluids.isAnyMiningWater(state)) {
                // Strict less-than keeps the first position found on distance ties.
                double distance = pos.distSqr(center);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    // Copied because the iterated position is reused.
                    best = pos.immutable();
                }
            }
        }
        return best;
    }

    private static void deplete(ServerLevel level, Set<BlockPos> body, BlockPos center, MiningWaterChargesData data) {
        int splashes = 0;
        for (BlockPos pos : body) {
            // UPDATE_ALL updates neighbours and sends the change to clients.
            level.setBlock(pos, Blocks.WATER.defaultBlockState(), Block.UPDATE_ALL);
            data.clear(pos);
            // The post-increment gives splashes to the first ten blocks visited.
            if (splashes++ < DEPLETE_SPLASH_BLOCKS) {
                level.sendParticles(
                    ParticleTypes.SPLASH,
                    pos.getX() + 0.5,
                    pos.getY() + 1.0,
                    pos.getZ() + 0.5,
                    8,
                    0.3,
                    0.2,
                    0.3,
                    0.05
                );
            }
        }

        level.playSound(null, center, SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 0.7f, 1.3f);
    }

    private MiningWaterFishing() {
    }
}
