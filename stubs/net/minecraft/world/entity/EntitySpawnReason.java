package net.minecraft.world.entity;

/** Stand-in for the game's EntitySpawnReason. */
public enum EntitySpawnReason {
    SPAWN_ITEM_USE, TRIGGERED
}
