// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world.item;

/** Stand-in for the game's Items: only air, the item of a block that has none. */
public class Items {
    public static final Item AIR = new Item(new Item.Properties());
}
