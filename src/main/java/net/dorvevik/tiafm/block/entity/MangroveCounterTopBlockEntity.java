/*
 * Gives the mangrove counter top 9 item slots under the MANGROVE_COUNTER_TOP type, which
 * StorageBlock creates it through.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class MangroveCounterTopBlockEntity extends StorageBlockEntity {
	public MangroveCounterTopBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.MANGROVE_COUNTER_TOP.get(), position, state, 9);
	}
}
