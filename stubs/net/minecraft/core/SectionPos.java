// Stand-in for Minecraft 1.21.1: section coordinates.
package net.minecraft.core;

public final class SectionPos {
    public static final int SECTION_SIZE = 16, SECTION_HALF_SIZE = 8;
    public static int sectionToBlockCoord(int section) { return section << 4; }
}
