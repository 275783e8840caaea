/*
 * A stateless wooden block with hardness 1 and blast resistance 10 whose light-block value is
 * fixed at 15 for all states.
 */
package net.dorvevik.tiafm.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class JunglePanel3Block extends Block {
    public JunglePanel3Block(BlockBehaviour.Properties properties) {
        super(properties.sound(SoundType.WOOD).strength(1f, 10f));
    }

    public int getLightBlock(BlockState state) {
        return 15;
    }
}
