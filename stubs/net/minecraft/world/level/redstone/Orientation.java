package net.minecraft.world.level.redstone;

/** Stand-in for the game's Orientation of a neighbour update; the stand-in's updates carry none. */
public final class Orientation {
    private Orientation() {
    }
}
