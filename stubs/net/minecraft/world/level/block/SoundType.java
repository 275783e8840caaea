// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world.level.block;

/** Stand-in for the game's SoundType; the stand-in plays no sound. */
public class SoundType {
    public static final SoundType WOOD = new SoundType();
}
