package net.minecraft.world.level.block;

/** Stand-in for the game's SoundType; the stand-in plays no sound. */
public class SoundType {
    public static final SoundType STONE = new SoundType();
    public static final SoundType WOOD = new SoundType();
}
