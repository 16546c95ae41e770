// Stand-in for Minecraft 1.21.1: section coordinates.
package net.minecraft.core;

public final class SectionPos {
    public static int sectionToBlockCoord(int section) { return section << 4; }
}
