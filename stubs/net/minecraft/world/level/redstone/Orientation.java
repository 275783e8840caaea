// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world.level.redstone;

/** Stand-in for the game's Orientation of a neighbour update; the stand-in's updates carry none. */
public final class Orientation {
    private Orientation() {
    }
}
