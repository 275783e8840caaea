/*
 * Gives the acacia shelf 3 item slots, one per drawn position, under the ACACIA_SHELF type its
 * StorageBlock uses.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class AcaciaShelfBlockEntity extends StorageBlockEntity {
	public AcaciaShelfBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.ACACIA_SHELF.get(), position, state, 3);
	}
}
