/*
 * Storage with 9 item slots under the TEST_1 type; StorageBlock creates it when its block is
 * placed.
 */
package net.dorvevik.tiafm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

public class Test1BlockEntity extends StorageBlockEntity {
	public Test1BlockEntity(BlockPos position, BlockState state) {
		super(TiafmModBlockEntities.TEST_1.get(), position, state, 9);
	}
}
