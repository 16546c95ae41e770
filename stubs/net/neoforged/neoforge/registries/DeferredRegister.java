// Stand-in for NeoForge 21.1: registers its entries on their RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String namespace;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

    protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) {
        return new DeferredRegister<>(key, namespace);
    }

    /**
     * Returns nothing and a repeated name replaces the entry, where NeoForge returns a holder and
     * throws on duplicates.
     */
    public <I extends T> void register(String name, Supplier<? extends I> sup) {
        entries.put(ResourceLocation.fromNamespaceAndPath(namespace, name), sup);
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event ->
                entries.forEach((id, sup) -> event.register(registryKey, id, sup::get)));
    }
}
