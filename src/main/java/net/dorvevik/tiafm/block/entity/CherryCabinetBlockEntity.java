/*
 * Gives the cherry cabinet 9 item slots under the CHERRY_CABINET type, which StorageBlock creates
 * it through.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class CherryCabinetBlockEntity extends StorageBlockEntity {
	public CherryCabinetBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.CHERRY_CABINET.get(), position, state, 9);
	}
}
