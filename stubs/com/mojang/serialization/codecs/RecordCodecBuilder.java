// Stand-in for Mojang's DataFixerUpper: a record codec's shape.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

import java.util.function.*;

public final class RecordCodecBuilder<O, F> {
    /**
     * Unlike DataFixerUpper, returns a codec with no encode or decode behaviour.
     */
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        builder.apply(new Instance<>());
        return new Codec<>() {
        };
    }

    public static final class Instance<O> {
        public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> first, RecordCodecBuilder<O, T2> second) {
            return new P2<>();
        }
    }

    public static final class P2<O, T1, T2> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<T1, T2, O> function) {
            return new RecordCodecBuilder<>();
        }
    }
}
