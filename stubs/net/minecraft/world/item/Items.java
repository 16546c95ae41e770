// Stand-in for Minecraft 1.21.1: vanilla items, plain items made on demand.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item FISHING_ROD = byId(ResourceLocation.withDefaultNamespace("fishing_rod"));

    public static Item byId(ResourceLocation id) {
        Registry<Item> items = Registry.of(Registries.ITEM);
        Item item = items.get(id);
        // Unlike Minecraft, a missing vanilla id creates a plain item.
        if (item == null && id.namespace().equals("minecraft")) {
            item = Registry.register(items, id, new Item(new Item.Properties()));
        }
        return item;
    }
}
