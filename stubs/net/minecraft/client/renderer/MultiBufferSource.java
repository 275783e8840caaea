package net.minecraft.client.renderer;

/** Stand-in for the game's MultiBufferSource; the stand-in draws nothing into it. */
public interface MultiBufferSource {
}
