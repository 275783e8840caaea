/*
 * Storage with 9 item slots under the BLOK_ATAS type; StorageBlock creates it when its block is
 * placed.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class BlokAtasBlockEntity extends StorageBlockEntity {
	public BlokAtasBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.BLOK_ATAS.get(), position, state, 9);
	}
}
