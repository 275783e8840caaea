/*
 * Gives the jungle cabinet 9 item slots under the JUNGLE_CABINET type, which StorageBlock creates
 * it through.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class JungleCabinetBlockEntity extends StorageBlockEntity {
	public JungleCabinetBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.JUNGLE_CABINET.get(), position, state, 9);
	}
}
