/*
 * A stateless wooden block with hardness 1 and blast resistance 10 that always reports a
 * light-block value of 15.
 */
package net.dorvevik.tiafm.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DarkOakPanel5Block extends Block {
	public DarkOakPanel5Block(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.WOOD).strength(1f, 10f));
	}

	public int getLightBlock(BlockState state) {
		return 15;
	}
}
