// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.core;

/** Stand-in for the game's HolderLookup; the stand-in saves items by their registry id alone. */
public interface HolderLookup {
    interface Provider {
    }
}
