// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.nbt;

import java.util.ArrayList;

/** Stand-in for the game's ListTag: an ordered list of saved values. */
public class ListTag extends ArrayList<Tag> implements Tag {
    public CompoundTag getCompound(int index) {
        return get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
    }
}
