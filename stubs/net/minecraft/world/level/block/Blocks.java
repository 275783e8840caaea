// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** Stand-in for the game's Blocks: only air, what stands wherever nothing was placed. */
public class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.of().noOcclusion());
}
