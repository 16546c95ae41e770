// Stand-in for NeoForge 21.1 (FML): a class of static listeners.
package net.neoforged.fml.common;

import java.lang.annotation.*;

import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    String modid();
    Dist[] value();
    Bus bus();

    enum Bus {
        GAME,
        MOD
    }
}
