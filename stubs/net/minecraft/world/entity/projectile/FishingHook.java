// Stand-in for Minecraft 1.21.1: a fishing bobber cast by a player.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FishingHook extends Entity {
    private final Player owner;

    public FishingHook(Player player, Level level, int luck, int lureSpeed) {
        super(level);
        this.owner = player;
        // Ignores luck and lure speed, which Minecraft stores.
        setPos(player.getX(), player.getY(), player.getZ());
    }

    public Player getPlayerOwner() { return owner; }
}
