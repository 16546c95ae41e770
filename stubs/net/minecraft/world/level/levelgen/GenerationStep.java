// Stand-in for Minecraft 1.21.1: the steps of world generation.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        LAKES
    }
}
