package net.minecraft.util;

/** Stand-in for the game's RandomSource, handed to scheduled block ticks. */
public interface RandomSource {
}
