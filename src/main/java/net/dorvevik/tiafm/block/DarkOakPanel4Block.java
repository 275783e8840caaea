/*
 * A plain wooden panel block with hardness 1 and blast resistance 10 whose getLightBlock returns
 * 15 whatever the state.
 */
package net.dorvevik.tiafm.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DarkOakPanel4Block extends Block {
	public DarkOakPanel4Block(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.WOOD).strength(1f, 10f));
	}

	public int getLightBlock(BlockState state) {
		return 15;
	}
}
