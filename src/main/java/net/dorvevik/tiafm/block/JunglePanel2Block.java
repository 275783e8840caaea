/*
 * A simple wooden block with hardness 1 and blast resistance 10 that reports a constant
 * light-block value of 15, ignoring state.
 */
package net.dorvevik.tiafm.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class JunglePanel2Block extends Block {
    public JunglePanel2Block(BlockBehaviour.Properties properties) {
        super(properties.sound(SoundType.WOOD).strength(1f, 10f));
    }

    public int getLightBlock(BlockState state) {
        return 15;
    }
}
