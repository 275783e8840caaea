package net.minecraft.world.item;

/** Stand-in for the game's Items: only air, the item of a block that has none. */
public class Items {
    public static final Item AIR = new Item(new Item.Properties());
}
