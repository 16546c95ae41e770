package com.bratania.fisharecool.water;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.material.FluidState;

/**
 * Finds and sizes a discrete body of mining water.
 *
 * <p>A body is the connected set of source blocks of one family (6-way, capped at
 * {@link #MAX_BLOCKS} and {@link #MAX_RANGE} blocks from the start). Its fish capacity
 * follows the family's per-block tiers: early blocks yield more, later blocks less.
 */
public final class MiningWaterBody {
    public static final int MAX_BLOCKS = 128;
    /**
     * Manhattan distance from the start. Connected blocks beyond it are never part of the body.
     */
    private static final int MAX_RANGE = 24;

    /** Block counts of the first tiers; blocks past them use the last tier's yield. */
    private static final int[] TIER_SIZES = {2, 3, 4};

    /** Collects the connected mining water body containing {@code start} (a source). */
    public static Set<BlockPos> collect(ServerLevel level, BlockPos start, MiningWaterFamily family) {
        Set<BlockPos> body = new HashSet<>();
        ArrayDeque<BlockPos> frontier = new ArrayDeque<>();
        // Kept immutable, so the set never holds a position that changes later.
        frontier.add(start.immutable());
        while (!frontier.isEmpty() && body.size() < MAX_BLOCKS) {
            BlockPos pos = frontier.poll();
            // A position can be queued several times before it is visited; only the first visit
            // counts.
            if (body.contains(pos) || start.distManhattan(pos) > MAX_RANGE) {
                continue;
            }
            FluidState state = level.getFluidState(pos);
            // A start that is not a source of the family yields an empty set.
            if (!state.isSource() || !family.matches(state)) {
                continue;
            }
            body.add(pos);
            for (Direction direction : Direction.values()) {
                BlockPos next = pos.relative(direction);
                if (!body.contains(next)) {
                    frontier.add(next);
                }
            }
        }
        return body;
    }

    /** Total fish capacity of a body of the given size, walking the tiers. */
    public static int capacity(int size, MiningWaterFamily family) {
        int[] tiers = family.fishPerBlockTiers();
        int total = 0;
        int remaining = size;
        // Example, surface (4,3,2,1), 12 blocks: 2*4 + 3*3 + 4*2 = 25 for the first nine blocks,
        // then 3*1, giving 28.
        for (int tier = 0; tier < TIER_SIZES.length && remaining > 0; tier++) {
            int blocksInTier = Math.min(TIER_SIZES[tier], remaining);
            total += blocksInTier * tiers[tier];
            remaining -= blocksInTier;
        }
        // Blocks past the ninth use the family's last per-block value. A size of 0 or less gives
        // 0.
        if (remaining > 0) {
            total += remaining * tiers[tiers.length - 1];
        }
        return total;
    }

    private MiningWaterBody() {
    }
}
