// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.ItemRenderer;

/** Stand-in for the game's client, Minecraft: only its item renderer. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public ItemRenderer getItemRenderer() {
        return itemRenderer;
    }
}
