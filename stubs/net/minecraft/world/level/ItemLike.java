// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

/** Stand-in for the game's ItemLike: anything that names an item. */
public interface ItemLike {
    Item asItem();
}
