// Stand-in for Minecraft 1.21.1: a configured feature with its placement.
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature { }
