/*
 * Hooks FishingHook.retrieve to swap the loot table it fetches. The key passed to getLootTable
 * first goes through MiningWaterFishing.handleCatch. A non-null result replaces vanilla's key, and
 * null keeps vanilla's.
 */
package com.bratania.fisharecool.mixin;

import com.bratania.fisharecool.water.MiningWaterFishing;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.level.storage.loot.LootTable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(FishingHook.class)
public abstract class FishingHookMixin {
    @ModifyArg(
            method = "retrieve",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/server/ReloadableServerRegistries$Holder;getLootTable(Lnet/minecraft/resources/ResourceKey;)Lnet/minecraft/world/level/storage/loot/LootTable;"
            )
    )
    private ResourceKey<LootTable> fisharecool$miningWaterLoot(ResourceKey<LootTable> vanilla) {
        // The cast through Object is needed because the compiler sees the mixin class as unrelated
        // to FishingHook; at run time this is the hook.
        FishingHook hook = (FishingHook) (Object) this;
        // handleCatch runs on every loot lookup here, so whatever it changes in the world is
        // changed before the returned table is used.
        ResourceKey<LootTable> mining = MiningWaterFishing.handleCatch((ServerLevel) hook.level(), hook);
        return mining != null ? mining : vanilla;
    }
}
