/*
 * Defines a plain wooden block with hardness 1 and blast resistance 10 whose getLightBlock returns
 * 15, so it stops all light passing through.
 */
package net.dorvevik.tiafm.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PaleOakPanel3Block extends Block {

	public PaleOakPanel3Block(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.WOOD).strength(1f, 10f));
	}

	public int getLightBlock(BlockState state) {
		return 15;
	}

}
