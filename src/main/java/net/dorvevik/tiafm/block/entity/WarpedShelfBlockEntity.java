/*
 * Gives the warped shelf 3 slots under WARPED_SHELF, one for each of the three positions
 * WarpedShelfRenderer draws.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class WarpedShelfBlockEntity extends StorageBlockEntity {
	public WarpedShelfBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.WARPED_SHELF.get(), position, state, 3);
	}
}
