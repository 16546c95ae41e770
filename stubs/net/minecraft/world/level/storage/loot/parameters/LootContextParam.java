// Stand-in for Minecraft 1.21.1: a typed loot context parameter.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParam<T> { }
