/*
 * A plain full wooden block with destroy time 1 and blast resistance 10; getLightBlock returns 15,
 * so no light passes through it.
 */
package net.dorvevik.tiafm.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MangrovePanel2Block extends Block {
    public MangrovePanel2Block(BlockBehaviour.Properties properties) {
        super(properties.sound(SoundType.WOOD).strength(1f, 10f));
    }

    @Override
    public int getLightBlock(BlockState state) {
        return 15;
    }
}
