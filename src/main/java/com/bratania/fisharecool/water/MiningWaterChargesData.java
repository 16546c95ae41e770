/*
 * Per-dimension saved data mapping packed block positions to a Stock of remaining catches and
 * capacity. get fetches or creates the instance through the level's data storage. load and save
 * turn the map into parallel arrays and back. put and clear change single entries and mark the
 * data dirty so it is written on the next save.
 */
package com.bratania.fisharecool.water;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.saveddata.SavedData;

import org.jetbrains.annotations.Nullable;

/** Per-dimension persistent stock for mining water bodies: remaining catches and the size-derived capacity. */
public class MiningWaterChargesData extends SavedData {
    public record Stock(int remaining, int capacity) {
        /** 1.0 = full, 0.0 = drained. */
        public float fraction() {
            // A zero or negative capacity reads as drained instead of dividing by zero; for
            // example, 3 remaining of 12 gives 0.25.
            return capacity <= 0 ? 0.0f : remaining / (float) capacity;
        }
    }

    private static final String STORAGE_ID = "fisharecool_mining_water";

    /**
     * Keys are BlockPos.asLong values, so every lookup and store packs the position the same way.
     */
    private final Map<Long, Stock> stocks = new HashMap<>();

    public static MiningWaterChargesData get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(
            new Factory<>(
                MiningWaterChargesData::new,
                MiningWaterChargesData::load,
                DataFixTypes.SAVED_DATA_COMMAND_STORAGE
            ),
            STORAGE_ID
        );
    }

    public static MiningWaterChargesData load(CompoundTag tag, HolderLookup.Provider registries) {
        MiningWaterChargesData data = new MiningWaterChargesData();
        long[] positions = tag.getLongArray("positions");
        int[] remaining = tag.getIntArray("remaining");
        if (remaining.length == 0) {
            // Falls back to an older counts array when the remaining array is absent or empty.
            remaining = tag.getIntArray("counts");
        }
        int[] capacities = tag.getIntArray("capacities");
        // Pairs only as many entries as both arrays hold; extra positions or counts are dropped.
        int length = Math.min(positions.length, remaining.length);
        for (int i = 0; i < length; i++) {
            // A missing capacity defaults to the remaining count, at least 1, so an entry loaded
            // with 5 remaining reads as full with capacity 5.
            int capacity = i < capacities.length ? capacities[i] : Math.max(remaining[i], 1);
            data.stocks.put(positions[i], new Stock(remaining[i], capacity));
        }
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        long[] positions = new long[stocks.size()];
        int[] remaining = new int[stocks.size()];
        int[] capacities = new int[stocks.size()];
        int i = 0;
        for (Map.Entry<Long, Stock> entry : stocks.entrySet()) {
            positions[i] = entry.getKey();
            remaining[i] = entry.getValue().remaining();
            capacities[i] = entry.getValue().capacity();
            i++;
        }
        tag.putLongArray("positions", positions);
        tag.putIntArray("remaining", remaining);
        tag.putIntArray("capacities", capacities);
        return tag;
    }

    @Nullable
    public Stock get(BlockPos pos) {
        return stocks.get(pos.asLong());
    }

    public void put(BlockPos pos, Stock stock) {
        stocks.put(pos.asLong(), stock);
        setDirty();
    }

    public void clear(BlockPos pos) {
        // Marks dirty only when an entry was actually removed, so clearing an untracked position
        // schedules no save.
        if (stocks.remove(pos.asLong()) != null) {
            setDirty();
        }
    }
}
