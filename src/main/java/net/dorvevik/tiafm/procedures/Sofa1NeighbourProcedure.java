package net.dorvevik.tiafm.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

/** Sets a sofa piece's BLOCKSTATE by the rule in Sofa1SEConnectProcedure. */
public class Sofa1NeighbourProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		Sofa1SEConnectProcedure.execute(world, x, y, z, blockstate);
	}
}
