/*
 * Gives the acacia cabinet 9 item slots under the ACACIA_CABINET type, which StorageBlock creates
 * it through.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class AcaciaCabinetBlockEntity extends StorageBlockEntity {
	public AcaciaCabinetBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.ACACIA_CABINET.get(), position, state, 9);
	}
}
