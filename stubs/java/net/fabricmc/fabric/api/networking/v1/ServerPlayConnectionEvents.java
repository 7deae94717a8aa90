// Stand-in for Fabric API's ServerPlayConnectionEvents.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Minecraft.ServerGamePacketListenerImpl;

public final class ServerPlayConnectionEvents {
    public static final Event<Event.Listener<ServerGamePacketListenerImpl, Object, Minecraft>> JOIN = new Event<>();
    private ServerPlayConnectionEvents() {}
}
