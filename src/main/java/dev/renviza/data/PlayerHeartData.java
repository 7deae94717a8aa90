/*
 * Static helpers that read and change a player's heart state through LifestealPlayerData. They
 * also keep the max-health attribute in step with the stored count. Setting hearts clamps the
 * value, stores it and then rewrites the health modifier. Game over sets the flag and notifies the
 * client, and reset clears the flag, refills hearts and returns the player to Survival.
 */
package dev.renviza.data;

import dev.renviza.LifestealSP;
import dev.renviza.config.LifestealConfig;
import dev.renviza.network.LifestealPackets;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.GameType;

public final class PlayerHeartData {
    /**
     * A single fixed id, so applying again replaces the modifier instead of stacking another.
     */
    private static final Identifier HEALTH_MODIFIER_ID =
        Identifier.fromNamespaceAndPath(LifestealSP.MOD_ID, "red_hearts");

    private PlayerHeartData() {}

    public static int getRedHearts(ServerPlayer player) {
        return ((LifestealPlayerData) player).lifesteal$getRedHearts();
    }

    public static void setRedHearts(ServerPlayer player, int redHearts) {
        // With a max of 10, 12 becomes 10 and -3 becomes 0; the clamped value is both stored and
        // used for health.
        int clamped = Math.max(0, Math.min(LifestealConfig.get().maxRedHearts, redHearts));
        ((LifestealPlayerData) player).lifesteal$setRedHearts(clamped);
        applyMaxHealth(player, clamped);
    }

    public static boolean isGameOver(ServerPlayer player) {
        return ((LifestealPlayerData) player).lifesteal$isGameOver();
    }

    public static void triggerGameOver(ServerPlayer player) {
        ((LifestealPlayerData) player).lifesteal$markGameOver();
        LifestealPackets.sendGameOver(player);
    }

    public static void resetPlayer(ServerPlayer player) {
        ((LifestealPlayerData) player).lifesteal$clearGameOver();
        // The flag is cleared first, so the heart refill and mode change leave the player fully
        // out of game over.
        setRedHearts(player, LifestealConfig.get().maxRedHearts);
        player.setGameMode(GameType.SURVIVAL);
    }

    public static void applyMaxHealth(ServerPlayer player, int redHearts) {
        AttributeInstance attr = player.getAttribute(Attributes.MAX_HEALTH);
        if (attr == null) return;
        // Removing first lets the method be called repeatedly without piling up modifiers.
        attr.removeModifier(HEALTH_MODIFIER_ID);
        // Ten hearts is the zero point: 7 hearts gives (7-10)*2 = -6, so a vanilla base of 20
        // becomes 14; at exactly 10, no modifier is added.
        double delta = (redHearts - 10) * 2.0;
        if (delta != 0.0) {
            attr.addPermanentModifier(new AttributeModifier(HEALTH_MODIFIER_ID, delta, AttributeModifier.Operation.ADD_VALUE));
        }
        // Clamp current health to the new max.
        float maxHp = (float) attr.getValue();
        // Only lowers health; raising the max does not heal the player.
        if (player.getHealth() > maxHp) player.setHealth(maxHp);
    }
}
