// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.util;

/** Stand-in for the game's RandomSource, handed to scheduled block ticks. */
public interface RandomSource {
}
