/*
 * Gives the mangrove cabinet 9 item slots under the MANGROVE_CABINET type, which StorageBlock
 * creates it through.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class MangroveCabinetBlockEntity extends StorageBlockEntity {
	public MangroveCabinetBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.MANGROVE_CABINET.get(), position, state, 9);
	}
}
