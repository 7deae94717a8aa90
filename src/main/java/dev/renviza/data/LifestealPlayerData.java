/*
 * Per-player state reached by casting a ServerPlayer: a red-heart count and a game-over flag.
 */
package dev.renviza.data;

public interface LifestealPlayerData {
    int lifesteal$getRedHearts();
    void lifesteal$setRedHearts(int redHearts);
    boolean lifesteal$isGameOver();
    void lifesteal$markGameOver();
    void lifesteal$clearGameOver();
}
