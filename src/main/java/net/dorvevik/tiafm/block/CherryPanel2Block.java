/*
 * A full wooden block with destroy time 1 and blast resistance 10.
 */
package net.dorvevik.tiafm.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;

public class CherryPanel2Block extends Block {
    public CherryPanel2Block(Properties properties) {
        super(properties
                .sound(SoundType.WOOD)
                .strength(1, 10));
    }

    /**
     * 15 is the maximum, so no light passes through this block.
     */
    @Override
    public int getLightBlock(BlockState state) { return 15; }

}
