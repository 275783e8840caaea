/*
 * A plain wooden panel block with hardness 1 and blast resistance 10, returning a light-block
 * value of 15 whatever the state.
 */
package net.dorvevik.tiafm.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class JunglePanel4Block extends Block {
    public JunglePanel4Block(BlockBehaviour.Properties properties) {
        super(properties.sound(SoundType.WOOD).strength(1f, 10f));
    }

    public int getLightBlock(BlockState state) {
        return 15;
    }
}
