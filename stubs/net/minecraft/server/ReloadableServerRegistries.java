// Stand-in for Minecraft 1.21.1: loot tables read from data/ JSON.
package net.minecraft.server;

import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public final class ReloadableServerRegistries {
    public static class Holder {
        public LootTable getLootTable(ResourceKey<LootTable> key) {
            // Parses the JSON each call; Minecraft serves tables loaded at reload.
            JsonObject json = Registry.readData("loot_table", key.location());
            return json == null ? LootTable.EMPTY : new LootTable(json.getAsJsonArray("pools"));
        }
    }
}
