// Stand-in for Minecraft 1.21.1: a tab listing the items that name it.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> icon;

    public CreativeModeTab(Component displayName, Supplier<ItemStack> icon) {
        this.displayName = displayName;
        this.icon = icon;
    }

    public Component getDisplayName() { return displayName; }
    public ItemStack getIconItem() { return icon.get(); }

    public List<ItemStack> getDisplayItems() {
        // Lists registered items naming this tab; Minecraft builds the list from the tab's
        // generator.
        return Registry.of(Registries.ITEM).stream().filter(item -> item.tab.get() == this).map(ItemStack::new).toList();
    }
}
