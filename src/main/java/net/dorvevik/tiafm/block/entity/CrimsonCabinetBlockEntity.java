/*
 * Gives the crimson cabinet 9 item slots under the CRIMSON_CABINET type, which StorageBlock
 * creates it through.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class CrimsonCabinetBlockEntity extends StorageBlockEntity {
	public CrimsonCabinetBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.CRIMSON_CABINET.get(), position, state, 9);
	}
}
