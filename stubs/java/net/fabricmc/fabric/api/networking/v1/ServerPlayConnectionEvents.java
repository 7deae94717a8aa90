// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Minecraft.ServerGamePacketListenerImpl;

public class ServerPlayConnectionEvents {
    public static final Event<Event.Listener<ServerGamePacketListenerImpl, Object, Minecraft>> JOIN = new Event<>();
}
