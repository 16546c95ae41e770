// Stand-in for Minecraft 1.21.1: a level's chunks, made on first write.
package net.minecraft.world.level.chunk;

import java.util.*;

public class ChunkSource {
    private final Map<Long, LevelChunk> chunks = new HashMap<>();

    public LevelChunk getChunk(int x, int z, boolean load) {
        long key = (long) x << 32 | (z & 0xFFFFFFFFL);
        return load ? chunks.computeIfAbsent(key, k -> new LevelChunk()) : chunks.get(key);
    }

    public LevelChunk getChunkNow(int x, int z) { return getChunk(x, z, false); }
}
