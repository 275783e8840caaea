package net.minecraft.world;

/** Stand-in for the game's InteractionResult: how a use of an item or block ended. */
public enum InteractionResult {
    SUCCESS, FAIL, PASS
}
