// Stand-in for Minecraft 1.21.1: the server, holding the loot tables.
package net.minecraft.server;

public class MinecraftServer {
    private final ReloadableServerRegistries.Holder reloadableRegistries = new ReloadableServerRegistries.Holder();
    public ReloadableServerRegistries.Holder reloadableRegistries() { return reloadableRegistries; }
}
