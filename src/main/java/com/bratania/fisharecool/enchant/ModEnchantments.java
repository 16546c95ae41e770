/*
 * Holds the registry keys of the mod's three enchantments and a helper that reads one of them off
 * an item stack for a given server level.
 */
package com.bratania.fisharecool.enchant;

import com.bratania.fisharecool.FishAreCool;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public final class ModEnchantments {
    public static final ResourceKey<Enchantment> VEIN_FISHING =
            ResourceKey.create(Registries.ENCHANTMENT, FishAreCool.id("vein_fishing"));
    public static final ResourceKey<Enchantment> PROSPECTORS_LUCK =
            ResourceKey.create(Registries.ENCHANTMENT, FishAreCool.id("prospectors_luck"));
    public static final ResourceKey<Enchantment> PRESERVATION =
            ResourceKey.create(Registries.ENCHANTMENT, FishAreCool.id("preservation"));

    /** The level on the stack, 0 when absent. */
    public static int level(ServerLevel level, ItemStack stack, ResourceKey<Enchantment> key) {
        // Enchantments are registry data, so the holder is looked up in this level's registry on
        // every call. A key that is not registered there gives an empty Optional and reads as
        // level 0, the same as an unenchanted stack. registryOrThrow only throws if the
        // enchantment registry itself is missing.
        return level.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolder(key)
                .map(holder -> EnchantmentHelper.getItemEnchantmentLevel(holder, stack))
                .orElse(0);
    }

    private ModEnchantments() {
    }
}
