package net.dorvevik.tiafm.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

/** Sets the BLOCKSTATE of the sofa piece at the position by the rule in Sofa1SEConnectProcedure. */
public class Sofa1SEPlacedByProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		Sofa1SEConnectProcedure.execute(world, x, y, z, world.getBlockState(BlockPos.containing(x, y, z)));
	}
}
