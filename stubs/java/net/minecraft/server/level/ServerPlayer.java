// Stand-in for Minecraft's ServerPlayer; not final, for the mixin.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.storage.*;

public class ServerPlayer {
    private final Component name;
    private final AttributeInstance maxHealth = new AttributeInstance(20);
    private float health = 20;
    private GameType gameMode = GameType.SURVIVAL;
    public ItemStack mainHand = new ItemStack(null, 0);
    public ServerPlayer(String name) { this.name = Component.literal(name); }
    public Component getName() { return name; }
    public Minecraft level() { return Minecraft.getInstance(); }
    public float getHealth() { return health; }
    public float getMaxHealth() { return (float) maxHealth.getValue(); }
    /**
     * Not clamped, unlike Minecraft, which keeps health between zero and the maximum.
     */
    public void setHealth(float health) { this.health = health; }
    /**
     * Returns max health for any attribute name.
     */
    public AttributeInstance getAttribute(String maxHealthAttribute) { return maxHealth; }
    public ItemStack getItemInHand(Object hand) { return mainHand; }
    public GameType getGameMode() { return gameMode; }
    public void setGameMode(GameType gameMode) { this.gameMode = gameMode; }
    public void playSound(String sound, float volume, float pitch) { System.out.println(name.getString() + " hears " + sound); }
    public void readAdditionalSaveData(ValueInput input) {}
    public void addAdditionalSaveData(ValueOutput output) {}
}
