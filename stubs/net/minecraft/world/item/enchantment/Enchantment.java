// Stand-in for Minecraft 1.21.1: a data-driven enchantment, read from its JSON.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;

public record Enchantment(Component description) { }
