// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world.item;

/** Stand-in for the game's ItemDisplayContext: how a drawn item is held or shown. */
public enum ItemDisplayContext {
    FIXED
}
