// Stand-in for Minecraft 1.21.1: the render layer of each fluid.
package net.minecraft.client.renderer;

import java.util.*;

import net.minecraft.world.level.material.*;

public final class ItemBlockRenderTypes {
    private static final Map<Fluid, RenderType> FLUID_LAYERS = new HashMap<>();
    public static void setRenderLayer(Fluid fluid, RenderType type) { FLUID_LAYERS.put(fluid, type); }
    /**
     * An unset fluid gives null here; Minecraft gives the solid layer.
     */
    public static RenderType getRenderLayer(FluidState state) { return FLUID_LAYERS.get(state.getType()); }
}
