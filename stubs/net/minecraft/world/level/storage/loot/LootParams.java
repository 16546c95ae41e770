// Stand-in for Minecraft 1.21.1: the context of a loot roll.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootParams {
    private final ServerLevel level;
    private LootParams(ServerLevel level) { this.level = level; }
    public ServerLevel getLevel() { return level; }

    public static class Builder {
        private final ServerLevel level;
        public Builder(ServerLevel level) { this.level = level; }
        /**
         * Values are dropped here; Minecraft stores them and checks required ones at create.
         */
        public <T> Builder withParameter(LootContextParam<T> parameter, T value) { return this; }
        public <T> Builder withOptionalParameter(LootContextParam<T> parameter, T value) { return this; }
        public LootParams create(LootContextParamSet contextParamSet) { return new LootParams(level); }
    }
}
