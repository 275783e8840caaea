/*
 * Gives the warped cabinet 9 item slots under the WARPED_CABINET type, which StorageBlock creates
 * it through.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class WarpedCabinetBlockEntity extends StorageBlockEntity {
	public WarpedCabinetBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.WARPED_CABINET.get(), position, state, 9);
	}
}
