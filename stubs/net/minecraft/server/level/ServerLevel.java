// Stand-in for Minecraft 1.21.1: a server level; it keeps the particles it sends.
package net.minecraft.server.level;

import dev.architectury.event.events.common.TickEvent;

import java.util.*;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
    public record SentParticles(SimpleParticleType type, double x, double y, double z, int count) { }
    public final List<SentParticles> sentParticles = new ArrayList<>();
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final List<Entity> entities = new ArrayList<>();
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    public ServerLevel(MinecraftServer server) { this.server = server; }
    public MinecraftServer getServer() { return server; }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public List<ServerPlayer> players() { return players; }

    public void addNewPlayer(ServerPlayer player) {
        players.add(player);
        entities.add(player);
    }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public Iterable<Entity> getAllEntities() { return entities; }

    public int sendParticles(SimpleParticleType type, double x, double y, double z, int count,
            double xDist, double yDist, double zDist, double speed) {
        sentParticles.add(new SentParticles(type, x, y, z, count));
        // Always reports 1 and only records the call; Minecraft returns how many players it sent
        // the particles to.
        return 1;
    }

    /**
     * Does nothing here; Minecraft plays the sound to nearby players except the given one.
     */
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** Advances time, ticks the players, then fires TickEvent.SERVER_LEVEL_POST. */
    public void tick(BooleanSupplier hasTimeLeft) {
        gameTime++;
        players.forEach(Player::tick);
        TickEvent.SERVER_LEVEL_POST.invoker().tick(this);
    }
}
