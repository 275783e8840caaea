/*
 * Gives the dark oak cabinet 9 item slots under the DARK_OAK_CABINET type, which StorageBlock
 * creates it through.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class DarkOakCabinetBlockEntity extends StorageBlockEntity {
	public DarkOakCabinetBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.DARK_OAK_CABINET.get(), position, state, 9);
	}
}
