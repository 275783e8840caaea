/*
 * Gives the pale cabinet 9 item slots under the PALE_CABINET type, which StorageBlock creates it
 * through.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class PaleCabinetBlockEntity extends StorageBlockEntity {
	public PaleCabinetBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.PALE_CABINET.get(), position, state, 9);
	}
}
