// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.client.renderer;

/** Stand-in for the game's LightTexture: packs block and sky light into one int. */
public class LightTexture {
    public static int pack(int blockLight, int skyLight) {
        return blockLight << 4 | skyLight << 20;
    }
}
