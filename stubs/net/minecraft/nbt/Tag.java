// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.nbt;

/** Stand-in for the game's NBT Tag: a value in saved data. */
public interface Tag {
    int TAG_COMPOUND = 10;
}
