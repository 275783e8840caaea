/*
 * Gives the crimson shelf 3 item slots, one per drawn position, under the CRIMSON_SHELF type its
 * StorageBlock uses.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class CrimsonShelfBlockEntity extends StorageBlockEntity {
	public CrimsonShelfBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.CRIMSON_SHELF.get(), position, state, 3);
	}
}
