/*
 * Gives the mangrove shelf 3 item slots, one per drawn position, under the MANGROVE_SHELF type its
 * StorageBlock uses.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class MangroveShelfBlockEntity extends StorageBlockEntity {
	public MangroveShelfBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.MANGROVE_SHELF.get(), position, state, 3);
	}
}
