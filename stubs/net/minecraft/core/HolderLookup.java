package net.minecraft.core;

/** Stand-in for the game's HolderLookup; the stand-in saves items by their registry id alone. */
public interface HolderLookup {
    interface Provider {
    }
}
