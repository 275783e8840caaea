/*
 * Gives the cherry shelf 3 item slots, one per drawn position, under the CHERRY_SHELF type its
 * StorageBlock uses.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class CherryShelfBlockEntity extends StorageBlockEntity {
	public CherryShelfBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.CHERRY_SHELF.get(), position, state, 3);
	}
}
