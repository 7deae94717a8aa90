// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionResult;

public interface UseItemCallback {
    Event<UseItemCallback> EVENT = new Event<>();
    InteractionResult interact(Object player, Minecraft world, Object hand);
}
