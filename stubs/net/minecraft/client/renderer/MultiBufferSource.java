// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.client.renderer;

/** Stand-in for the game's MultiBufferSource; the stand-in draws nothing into it. */
public interface MultiBufferSource {
}
