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
