// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world;

/** Stand-in for the game's InteractionResult: how a use of an item or block ended. */
public enum InteractionResult {
    SUCCESS, FAIL, PASS
}
