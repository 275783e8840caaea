package net.minecraft.nbt;

/** Stand-in for the game's NBT Tag: a value in saved data. */
public interface Tag {
    int TAG_COMPOUND = 10;
}
