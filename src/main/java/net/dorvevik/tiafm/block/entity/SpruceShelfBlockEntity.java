/*
 * Gives the spruce shelf 3 item slots, one per drawn position, under the SPRUCE_SHELF type its
 * StorageBlock uses.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class SpruceShelfBlockEntity extends StorageBlockEntity {
	public SpruceShelfBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.SPRUCE_SHELF.get(), position, state, 3);
	}
}
