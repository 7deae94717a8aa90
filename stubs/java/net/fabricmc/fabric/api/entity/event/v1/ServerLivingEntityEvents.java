// Stand-in for Fabric API.
package net.fabricmc.fabric.api.entity.event.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.Event;

public class ServerLivingEntityEvents {
    public static final Event<BiConsumer<Object, Object>> AFTER_DEATH = new Event<>();
}
