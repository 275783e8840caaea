// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world;

/** Stand-in for the game's InteractionHand. */
public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
