/*
 * Gives the birch counter top 9 item slots under the BIRCH_COUNTER_TOP type, which StorageBlock
 * creates it through.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class BirchCounterTopBlockEntity extends StorageBlockEntity {
	public BirchCounterTopBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.BIRCH_COUNTER_TOP.get(), position, state, 9);
	}
}
