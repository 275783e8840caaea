/*
 * Gives the spruce cabinet 9 item slots under the SPRUCE_CABINET type, which StorageBlock creates
 * it through.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class SpruceCabinetBlockEntity extends StorageBlockEntity {
	public SpruceCabinetBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.SPRUCE_CABINET.get(), position, state, 9);
	}
}
