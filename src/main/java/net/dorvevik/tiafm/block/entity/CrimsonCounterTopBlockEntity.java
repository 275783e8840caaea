/*
 * Gives the crimson counter top 9 item slots under the CRIMSON_COUNTER_TOP type, which
 * StorageBlock creates it through.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class CrimsonCounterTopBlockEntity extends StorageBlockEntity {
	public CrimsonCounterTopBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.CRIMSON_COUNTER_TOP.get(), position, state, 9);
	}
}
