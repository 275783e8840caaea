/*
 * Gives the pale oak counter top 9 item slots under the PALE_OAK_COUNTER_TOP type, which
 * StorageBlock creates it through.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class PaleOakCounterTopBlockEntity extends StorageBlockEntity {
	public PaleOakCounterTopBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.PALE_OAK_COUNTER_TOP.get(), position, state, 9);
	}
}
