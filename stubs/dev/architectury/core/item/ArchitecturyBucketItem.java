// Stand-in for Architectury API 13: a bucket item holding a supplied fluid.
package dev.architectury.core.item;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Fluid;

public class ArchitecturyBucketItem extends Item {
    public ArchitecturyBucketItem(Supplier<? extends Fluid> fluid, Properties properties) { super(properties); }
}
