// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

/** Stand-in for the game's BlockEntityRendererProvider: makes a renderer when the client loads its resources. */
@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    class Context {
    }
}
