/*
 * Storage with 9 item slots under the BLOK_BAWAH type; StorageBlock creates it when its block is
 * placed.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class BlokBawahBlockEntity extends StorageBlockEntity {
	public BlokBawahBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.BLOK_BAWAH.get(), position, state, 9);
	}
}
