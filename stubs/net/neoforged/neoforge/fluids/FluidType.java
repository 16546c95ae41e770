// Stand-in for NeoForge 21.1: the shared type of a fluid family.
package net.neoforged.neoforge.fluids;

public class FluidType { }
