/*
 * Gives the dark oak shelf 3 item slots, one per drawn position, under the DARK_OAK_SHELF type its
 * StorageBlock uses.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class DarkOakShelfBlockEntity extends StorageBlockEntity {
	public DarkOakShelfBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.DARK_OAK_SHELF.get(), position, state, 3);
	}
}
