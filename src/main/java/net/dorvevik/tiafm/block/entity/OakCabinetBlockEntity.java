/*
 * Gives the oak cabinet 9 item slots under the OAK_CABINET type, which StorageBlock creates it
 * through.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class OakCabinetBlockEntity extends StorageBlockEntity {
	public OakCabinetBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.OAK_CABINET.get(), position, state, 9);
	}
}
