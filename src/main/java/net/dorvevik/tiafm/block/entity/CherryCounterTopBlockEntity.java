/*
 * Gives the cherry counter top 9 item slots under the CHERRY_COUNTER_TOP type, which StorageBlock
 * creates it through.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class CherryCounterTopBlockEntity extends StorageBlockEntity {
	public CherryCounterTopBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.CHERRY_COUNTER_TOP.get(), position, state, 9);
	}
}
