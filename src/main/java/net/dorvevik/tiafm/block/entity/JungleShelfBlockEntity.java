/*
 * Gives the jungle shelf 3 item slots, one per drawn position, under the JUNGLE_SHELF type its
 * StorageBlock uses.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class JungleShelfBlockEntity extends StorageBlockEntity {
	public JungleShelfBlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.JUNGLE_SHELF.get(), position, state, 3);
	}
}
