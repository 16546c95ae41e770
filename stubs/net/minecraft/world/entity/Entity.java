// Stand-in for Minecraft 1.21.1: an entity with a level, position and tick count.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public int tickCount;
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    public Entity(Level level) { this.level = level; }
    public void tick() { tickCount++; }
    public Level level() { return level; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 position() { return position; }
    public double getX() { return position.x(); }
    public double getY() { return position.y(); }
    public double getZ() { return position.z(); }
    public int getBlockY() { return blockPosition().getY(); }
    public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
    public ChunkPos chunkPosition() { return new ChunkPos(blockPosition()); }
    /**
     * Ignores the motion; Minecraft stores it as the entity's velocity.
     */
    public void setDeltaMovement(double x, double y, double z) { }
}
