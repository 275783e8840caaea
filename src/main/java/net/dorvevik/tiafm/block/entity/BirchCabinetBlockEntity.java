/*
 * Gives the birch cabinet 9 item slots under the BIRCH_CABINET type, which StorageBlock creates it
 * through.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class BirchCabinetBlockEntity extends StorageBlockEntity {
	public BirchCabinetBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.BIRCH_CABINET.get(), position, state, 9);
	}
}
