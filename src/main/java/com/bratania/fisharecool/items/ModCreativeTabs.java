/*
 * Defines the mod's creative-menu tab through an Architectury deferred register under the
 * "fisharecool" namespace. FISH_ARE_COOL stays an unresolved supplier until register() hands TABS
 * to the platform registry.
 */
package com.bratania.fisharecool.items;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(
            "fisharecool",
            Registries.CREATIVE_MODE_TAB
    );

    public static final RegistrySupplier<CreativeModeTab> FISH_ARE_COOL = TABS.register(
            "fisharecool",
            () -> CreativeTabRegistry.create(
                    Component.translatable("itemGroup.fisharecool"),
                    () -> new ItemStack(ModItems.MINING_WATER_BUCKET.get())
            )
    );

    private ModCreativeTabs() {
    }

    public static void register() {
        TABS.register();
    }
}
