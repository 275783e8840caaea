/*
 * A plain wooden block with hardness 1, blast resistance 10 and wood sounds.
 */
package net.dorvevik.tiafm.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;

public class SprucePanel5Block extends Block {
    public SprucePanel5Block(Properties properties) {
        super(properties.sound(SoundType.WOOD).strength(1, 10));
    }

    @Override
    public int getLightBlock(BlockState state) {
        // 15 is the highest light level, so all light stops at this block.
        return 15;
    }
}
