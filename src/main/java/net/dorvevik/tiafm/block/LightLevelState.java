/*
 * Wraps a block state and maps its Sofa1GrayBlock BLOCKSTATE value, 1 to 5 or the fallthrough for
 * 0, to a light level; every branch returns 0, so no sofa variant emits light.
 */
package net.dorvevik.tiafm.block;

import net.minecraft.world.level.block.state.BlockState;

class LightLevelState {
    final BlockState state;

    LightLevelState(BlockState state) {
        this.state = state;
    }

    public int getLightLevel() {
        if (this.state.getValue(Sofa1GrayBlock.BLOCKSTATE) == 1)
            return 0;
        if (this.state.getValue(Sofa1GrayBlock.BLOCKSTATE) == 2)
            return 0;
        if (this.state.getValue(Sofa1GrayBlock.BLOCKSTATE) == 3)
            return 0;
        if (this.state.getValue(Sofa1GrayBlock.BLOCKSTATE) == 4)
            return 0;
        if (this.state.getValue(Sofa1GrayBlock.BLOCKSTATE) == 5)
            return 0;
        return 0;
    }
}
