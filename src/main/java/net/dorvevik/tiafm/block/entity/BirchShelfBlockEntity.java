/*
 * Gives the birch shelf 3 item slots, one per drawn position, under the BIRCH_SHELF type its
 * StorageBlock uses.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class BirchShelfBlockEntity extends StorageBlockEntity {
	public BirchShelfBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.BIRCH_SHELF.get(), position, state, 3);
	}
}
