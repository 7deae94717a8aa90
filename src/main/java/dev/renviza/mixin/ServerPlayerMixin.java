/*
 * Adds a per-player red-heart count and game-over flag to server players, exposed through the
 * LifestealPlayerData accessors. Both values are saved with the player's data under fixed keys and
 * read back on load. Loading also reapplies max health from the restored heart count.
 */
package dev.renviza.mixin;

import dev.renviza.config.LifestealConfig;
import dev.renviza.data.LifestealPlayerData;
import dev.renviza.data.PlayerHeartData;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Attaches {@link LifestealPlayerData} to {@link ServerPlayer} by adding fields through a
 * Mixin, and persists them with the player's save data.
 */
@Mixin(ServerPlayer.class)
public abstract class ServerPlayerMixin implements LifestealPlayerData {

    /**
     * A new player object starts at 10, but a save lacking the key loads the configured maximum
     * instead, which may differ.
     */
    @Unique
    private int lifesteal$redHearts = 10;

    @Unique
    private boolean lifesteal$gameOver = false;

    @Override
    public int lifesteal$getRedHearts() {
        return lifesteal$redHearts;
    }

    @Override
    public void lifesteal$setRedHearts(int hearts) {
        this.lifesteal$redHearts = hearts;
    }

    @Override
    public boolean lifesteal$isGameOver() {
        return lifesteal$gameOver;
    }

    @Override
    public void lifesteal$markGameOver() {
        this.lifesteal$gameOver = true;
    }

    @Override
    public void lifesteal$clearGameOver() {
        this.lifesteal$gameOver = false;
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void lifesteal$onRead(ValueInput input, CallbackInfo ci) {
        // These keys must match those written in lifesteal$onWrite; a missing key falls back to
        // the config maximum and false.
        this.lifesteal$redHearts = input.getIntOr("lifesteal_red_hearts", LifestealConfig.get().maxRedHearts);
        this.lifesteal$gameOver = input.getBooleanOr("lifesteal_game_over", false);
        // Restore max health from the persisted red-heart count as soon as saved data is read in
        PlayerHeartData.applyMaxHealth((ServerPlayer) (Object) this, this.lifesteal$redHearts);
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void lifesteal$onWrite(ValueOutput output, CallbackInfo ci) {
        output.putInt("lifesteal_red_hearts", this.lifesteal$redHearts);
        output.putBoolean("lifesteal_game_over", this.lifesteal$gameOver);
    }
}
