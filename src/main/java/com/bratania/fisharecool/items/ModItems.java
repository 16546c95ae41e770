/*
 * Registers a bucket of plain mining water as the mod's one item and lists it in the mod's
 * creative tab.
 */
package com.bratania.fisharecool.items;

import com.bratania.fisharecool.fluids.ModFluids;

import dev.architectury.core.item.ArchitecturyBucketItem;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create("fisharecool", Registries.ITEM);

    /**
     * Only the plain family gets a bucket; the glowing and nether waters have no item here. The
     * fluid goes in as its RegistrySupplier rather than as a resolved instance.
     */
    public static final RegistrySupplier<Item> MINING_WATER_BUCKET = ITEMS.register("mining_water_bucket",
            () -> new ArchitecturyBucketItem(ModFluids.MINING_WATER, new Item.Properties().arch$tab(ModCreativeTabs.FISH_ARE_COOL)));

    public static void register() {
        ITEMS.register();
    }

    private ModItems() {
    }
}
