// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.client.renderer.texture;

/** Stand-in for the game's OverlayTexture: the packed overlay of an item not hurt or flashing. */
public class OverlayTexture {
    public static final int NO_OVERLAY = 10 << 16;
}
