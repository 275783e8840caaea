/*
 * Gives the pale shelf 3 item slots, one per drawn position, under the PALE_SHELF type its
 * StorageBlock uses.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class PaleShelfBlockEntity extends StorageBlockEntity {
	public PaleShelfBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.PALE_SHELF.get(), position, state, 3);
	}
}
