package net.minecraft.client.renderer.texture;

/** Stand-in for the game's OverlayTexture: the packed overlay of an item not hurt or flashing. */
public class OverlayTexture {
    public static final int NO_OVERLAY = 10 << 16;
}
