// Stand-in for Minecraft 1.21.1: a named tag holding int and long arrays.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();
    public void putIntArray(String key, int[] value) { tags.put(key, value); }
    public void putLongArray(String key, long[] value) { tags.put(key, value); }
    public int[] getIntArray(String key) { return tags.get(key) instanceof int[] value ? value : new int[0]; }
    public long[] getLongArray(String key) { return tags.get(key) instanceof long[] value ? value : new long[0]; }
}
