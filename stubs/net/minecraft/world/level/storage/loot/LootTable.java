// Stand-in for Minecraft 1.21.1: rolls each pool once by entry weight.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class LootTable {
    public static final LootTable EMPTY = new LootTable(new JsonArray());
    private final JsonArray pools;
    public LootTable(JsonArray pools) { this.pools = pools; }

    /**
     * Entry conditions, functions and item counts are ignored, unlike Minecraft's loot tables.
     */
    public List<ItemStack> getRandomItems(LootParams params) {
        List<ItemStack> items = new ArrayList<>();
        for (JsonElement pool : pools) {
            JsonArray entries = pool.getAsJsonObject().getAsJsonArray("entries");
            int total = 0;
            for (JsonElement entry : entries) { total += weight(entry.getAsJsonObject()); }
            int roll = params.getLevel().getRandom().nextInt(total);
            for (JsonElement entry : entries) {
                roll -= weight(entry.getAsJsonObject());
                if (roll < 0) {
                    String name = entry.getAsJsonObject().get("name").getAsString();
                    items.add(new ItemStack(Items.byId(ResourceLocation.parse(name))));
                    break;
                }
            }
        }
        return items;
    }

    private static int weight(JsonObject entry) { return entry.has("weight") ? entry.get("weight").getAsInt() : 1; }
}
