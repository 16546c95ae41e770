// Stand-in for Minecraft 1.21.1: a registry; enchantments load from data/ JSON.
package net.minecraft.core;

import com.google.gson.*;

import java.io.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.Enchantment;

public class Registry<T> {
    private static final Map<ResourceKey<?>, Registry<?>> ROOT = new LinkedHashMap<>();
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) ROOT.computeIfAbsent(key, k -> new Registry<>(key));
    }

    public static Map<ResourceKey<?>, Registry<?>> all() { return ROOT; }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation name, T value) {
        registry.entries.put(name, value);
        return value;
    }

    /** The JSON at data/namespace/folder/path.json on the classpath, or null. */
    public static JsonObject readData(String folder, ResourceLocation id) {
        try (InputStream in = Registry.class.getResourceAsStream("/data/" + id.namespace() + "/" + folder + "/" + id.path() + ".json")) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public T get(ResourceLocation name) { return entries.get(name); }
    public Set<ResourceLocation> keySet() { return entries.keySet(); }
    public Stream<T> stream() { return entries.values().stream(); }

    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> entry) {
        // On a miss in the enchantment registry, this stub reads
        // data/namespace/enchantment/path.json and registers an Enchantment built from its
        // description key; Minecraft returns only entries already loaded.
        JsonObject json = key.equals(Registries.ENCHANTMENT) && get(entry.location()) == null
                ? readData("enchantment", entry.location()) : null;
        if (json != null) {
            String description = json.getAsJsonObject("description").get("translate").getAsString();
            register(this, entry.location(), (T) new Enchantment(Component.translatable(description)));
        }
        return Optional.ofNullable(get(entry.location())).map(value -> new Holder.Reference<>(entry, value));
    }
}
