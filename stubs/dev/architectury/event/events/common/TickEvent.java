// Stand-in for Architectury API 13: the player and server level tick events.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;

import net.minecraft.server.level.ServerLevel;

public interface TickEvent<T> {
    Event<Player> PLAYER_POST = new Event<>(listeners -> player -> listeners.forEach(l -> l.tick(player)));
    Event<ServerLevelTick> SERVER_LEVEL_POST = new Event<>(listeners -> level -> listeners.forEach(l -> l.tick(level)));
    void tick(T instance);
    interface Player extends TickEvent<net.minecraft.world.entity.player.Player> { }
    interface ServerLevelTick extends TickEvent<ServerLevel> { }
}
