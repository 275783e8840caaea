package net.minecraft.world.item;

/** Stand-in for the game's ItemDisplayContext: how a drawn item is held or shown. */
public enum ItemDisplayContext {
    FIXED
}
