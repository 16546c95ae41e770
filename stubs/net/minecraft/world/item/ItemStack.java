// Stand-in for Minecraft 1.21.1 (NeoForge-patched): an item with enchantments.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private final Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>();
    public ItemStack(Item item) { this.item = item; }
    /**
     * Only a null item is empty; Minecraft also counts air and a zero count.
     */
    public boolean isEmpty() { return item == null; }
    public boolean is(Item other) { return item == other; }
    public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }

    public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }
}
