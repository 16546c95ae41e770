// Stand-in for Mojang's DataFixerUpper: a codec's shape; nothing decodes.
package com.mojang.serialization;

public interface Codec<A> {
    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
}
