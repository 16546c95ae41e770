/*
 * Every TICK_INTERVAL game ticks, for each server level that has players, the area around each
 * player is scanned for source blocks of the three mining water blocks, and particles are sent
 * above up to MAX_EMITTERS of them. register hooks the post-tick of each server level.
 * emitAroundPlayer gets positions from collectNearbySources, then reads each position's stock from
 * the level's MiningWaterChargesData to choose between sparkles and smoke. No state is kept
 * between passes, so sources are found again on every pass, and nothing is emitted until register
 * runs.
 */
package com.bratania.fisharecool.water;

import com.bratania.fisharecool.fluids.ModFluids;

import dev.architectury.event.events.common.TickEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;

/**
 * Emits particles over the mining water sources near players,
 * with intensity following the block's remaining charge.
 * A periodic pass scans only the chunk sections that may hold mining water.
 */
public final class MiningWaterParticles {
    /**
     * At the normal 20 ticks per second, an interval of 10 gives two passes a second.
     */
    private static final int TICK_INTERVAL = 10;
    /**
     * A radius of 2 scans a 5 by 5 grid of 25 chunks centred on the player's chunk.
     */
    private static final int CHUNK_RADIUS = 2;
    /**
     * This is the maximum distance in blocks between a section's middle height and the player's
     * block Y for that section to be scanned.
     */
    private static final int VERTICAL_RANGE = 48;
    private static final int MAX_EMITTERS = 14;

    public static void register() {
        TickEvent.SERVER_LEVEL_POST.register(level -> {
            // This test runs before the charge data is fetched, so off-interval ticks and levels
            // with no players cost only a modulo.
            if (level.getGameTime() % TICK_INTERVAL != 0 || level.players().isEmpty()) {
                return;
            }
            // The data is fetched once per pass and shared by every player in the level.
            MiningWaterChargesData data = MiningWaterChargesData.get(level);
            for (ServerPlayer player : level.players()) {
                emitAroundPlayer(level, player, data);
            }
        });
    }

    private static void emitAroundPlayer(ServerLevel level, ServerPlayer player, MiningWaterChargesData data) {
        List<BlockPos> sources = collectNearbySources(level, player);
        if (sources.isEmpty()) {
            return;
        }
        RandomSource random = level.getRandom();
        int emitters = Math.min(sources.size(), MAX_EMITTERS);
        for (int i = 0; i < emitters; i++) {
            // With 14 or fewer sources, each is used once in order. With more, 14 picks are drawn
            // at random with replacement, so a source may be hit twice in a pass while others are
            // skipped.
            BlockPos pos = sources.get(sources.size() <= MAX_EMITTERS ? i : random.nextInt(sources.size()));
            // The fluid at the position is read again here; when of returns null, that position
            // sends nothing.
            MiningWaterFamily family = MiningWaterFamily.of(level.getFluidState(pos));
            if (family == null) {
                continue;
            }
            MiningWaterChargesData.Stock stock = data.get(pos);
            // A position with no stored stock counts as full, so it gets three sparkles.
            float fraction = stock == null ? 1f : stock.fraction();
            double x = pos.getX() + 0.5;
            double y = pos.getY() + 1.1;
            double z = pos.getZ() + 0.5;
            // For example, a fraction of 0.8 gives 3 sparkles, 0.5 gives 1, and 0.33 or below
            // falls into the low-charge branch.
            if (fraction > 0.33f) {
                int count = fraction > 0.66f ? 3 : 1;
                level.sendParticles(family.sparkle(), x, y, z, count, 0.35, 0.2, 0.35, 0.0);
            } else {
                // Low charge: an occasional sparkle and smoke.
                if (random.nextInt(3) == 0) {
                    level.sendParticles(family.sparkle(), x, y, z, 1, 0.3, 0.15, 0.3, 0.0);
                }
                // In the low-charge branch, smoke is sent on every pass, while the sparkle above
                // appears on one pass in three.
                level.sendParticles(ParticleTypes.SMOKE, x, y, z, 1, 0.2, 0.1, 0.2, 0.005);
            }
        }
    }

    private static List<BlockPos> collectNearbySources(ServerLevel level, ServerPlayer player) {
        List<BlockPos> sources = new ArrayList<>();
        ChunkPos center = player.chunkPosition();
        for (int chunkX = center.x - CHUNK_RADIUS; chunkX <= center.x + CHUNK_RADIUS; chunkX++) {
            for (int chunkZ = center.z - CHUNK_RADIUS; chunkZ <= center.z + CHUNK_RADIUS; chunkZ++) {
                // getChunkNow returns only chunks that are already loaded; a null result skips the
                // chunk rather than loading it.
                LevelChunk chunk = level.getChunkSource().getChunkNow(chunkX, chunkZ);
                if (chunk == null) {
                    continue;
                }
                LevelChunkSection[] sections = chunk.getSections();
                for (int i = 0; i < sections.length; i++) {
                    int minY = SectionPos.sectionToBlockCoord(chunk.getSectionYFromSectionIndex(i));
                    // For example, with the player at Y 70, a section with minY 16 has its middle
                    // at 24, a distance of 46, so it is kept; a section with minY 0 has its middle
                    // at 8, a distance of 62, so it is skipped.
                    if (Math.abs(minY + SectionPos.SECTION_HALF_SIZE - player.getBlockY()) > VERTICAL_RANGE) {
                        continue;
                    }
                    LevelChunkSection section = sections[i];
                    // The palette check lets sections with no mining water skip the 4096-block
                    // loop. A match only means the palette lists such a block, so each block is
                    // still tested below.
                    if (section.hasOnlyAir() || !section.maybeHas(MiningWaterParticles::isMiningWaterBlock)) {
                        continue;
                    }
                    // These convert chunk coordinates to the block coordinates of the section's
                    // corner (chunk 3 gives block 48).
                    int minX = SectionPos.sectionToBlockCoord(chunkX);
                    int minZ = SectionPos.sectionToBlockCoord(chunkZ);
                    for (int y = 0; y < SectionPos.SECTION_SIZE; y++) {
                        for (int z = 0; z < SectionPos.SECTION_SIZE; z++) {
                            for (int x = 0; x < SectionPos.SECTION_SIZE; x++) {
                                BlockState state = section.getBlockState(x, y, z);
                                // Flowing mining water is skipped; only source blocks emit
                                // particles.
                                if (isMiningWaterBlock(state) && state.getFluidState().isSource()) {
                                    sources.add(new BlockPos(minX + x, minY + y, minZ + z));
                                }
                            }
                        }
                    }
                }
            }
        }
        return sources;
    }

    /**
     * This predicate serves both the palette pre-check and the per-block test, so both agree on
     * which blocks count.
     */
    private static boolean isMiningWaterBlock(BlockState state) {
        return state.is(ModFluids.MINING_WATER_BLOCK.get())
                || state.is(ModFluids.GLOWING_MINING_WATER_BLOCK.get())
                || state.is(ModFluids.NETHER_MINING_WATER_BLOCK.get());
    }

    private MiningWaterParticles() {
    }
}
