package net.minecraft.nbt;

import java.util.ArrayList;

/** Stand-in for the game's ListTag: an ordered list of saved values. */
public class ListTag extends ArrayList<Tag> implements Tag {
    public CompoundTag getCompound(int index) {
        return get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
    }
}
