/*
 * Gives the oak shelf 3 item slots, one per drawn position, under the OAK_SHELF type its
 * StorageBlock uses.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class OakShelfBlockEntity extends StorageBlockEntity {
	public OakShelfBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.OAK_SHELF.get(), position, state, 3);
	}
}
