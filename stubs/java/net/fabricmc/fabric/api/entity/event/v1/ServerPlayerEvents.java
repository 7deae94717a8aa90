// Stand-in for Fabric API.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerPlayer;

public class ServerPlayerEvents {
    public static final Event<Event.Listener<ServerPlayer, ServerPlayer, Boolean>> COPY_FROM = new Event<>();
    public static final Event<Event.Listener<ServerPlayer, ServerPlayer, Boolean>> AFTER_RESPAWN = new Event<>();
}
