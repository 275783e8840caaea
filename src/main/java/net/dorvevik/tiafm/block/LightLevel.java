/*
 * Maps a sofa block state to its light level: the BLOCKSTATE value is checked against 1 through 5,
 * and every branch returns 0.
 */
package net.dorvevik.tiafm.block;

import net.minecraft.world.level.block.state.BlockState;

class LightLevel {
	final BlockState state;

	LightLevel(BlockState state) {
		this.state = state;
	}

	/**
	 * The values 0 and any other unmatched value reach the final return, which also gives 0.
	 */
	public int getLightLevel() {
		if (state.getValue(Sofa1MagentaBlock.BLOCKSTATE) == 1) {
			return 0;
		} else if (state.getValue(Sofa1MagentaBlock.BLOCKSTATE) == 2) {
			return 0;
		} else if (state.getValue(Sofa1MagentaBlock.BLOCKSTATE) == 3) {
			return 0;
		} else if (state.getValue(Sofa1MagentaBlock.BLOCKSTATE) == 4) {
			return 0;
		} else if (state.getValue(Sofa1MagentaBlock.BLOCKSTATE) == 5) {
			return 0;
		}
		return 0;
	}
}
