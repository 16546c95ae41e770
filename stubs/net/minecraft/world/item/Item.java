// Stand-in for Minecraft 1.21.1 (with Architectury's arch$tab): an item.
package net.minecraft.world.item;

import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

public class Item {
    final Supplier<CreativeModeTab> tab;
    public Item(Properties properties) { this.tab = properties.tab; }

    public static class Properties {
        private Supplier<CreativeModeTab> tab = () -> null;

        /**
         * Only stored; Architectury also lists the item there.
         */
        public Properties arch$tab(RegistrySupplier<CreativeModeTab> tab) {
            this.tab = tab;
            return this;
        }
    }
}
