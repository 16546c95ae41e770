// Stand-in for Architectury API 13: registers its entries on register().
package dev.architectury.registry.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public final class DeferredRegister<T> {
    private final String modId;
    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(String modId, ResourceKey<Registry<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        ResourceLocation location = ResourceLocation.fromNamespaceAndPath(modId, id);
        entries.put(location, supplier);
        return () -> {
            R value = (R) Registry.of(key).get(location);
            if (value == null) { throw new IllegalStateException("Not registered yet: " + location); }
            return value;
        };
    }

    public void register() {
        entries.forEach((id, supplier) -> Registry.register(Registry.of(key), id, supplier.get()));
    }
}
