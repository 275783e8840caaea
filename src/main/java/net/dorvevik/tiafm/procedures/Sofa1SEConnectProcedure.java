package net.dorvevik.tiafm.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * The sofa rule, which every other sofa procedure calls. A piece facing F looks at its side neighbours,
 * clockwise and counter-clockwise of F. A side joins when it holds the same block facing F (straight) or a
 * quarter turn from F (corner); one facing the opposite way does not join. BLOCKSTATE becomes 0 when both
 * sides join, 1 when none does, 2 (straight) or 5 (corner) when only the counter-clockwise side joins, and 3
 * (straight) or 4 (corner) when only the clockwise side joins. The state is written only when it changes, with
 * Block.UPDATE_ALL, so the neighbours re-evaluate in turn.
 */
public class Sofa1SEConnectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		BlockPos pos = BlockPos.containing(x, y, z);
		Direction facing = blockstate.getValue(BlockStateProperties.HORIZONTAL_FACING);
		Direction clockwise = joinedFacing(world, pos.relative(facing.getClockWise()), blockstate, facing);
		Direction counterClockwise = joinedFacing(world, pos.relative(facing.getCounterClockWise()), blockstate, facing);
		int value;
		if (clockwise != null && counterClockwise != null) {
			value = 0;
		} else if (counterClockwise != null) {
			value = counterClockwise == facing ? 2 : 5;
		} else if (clockwise != null) {
			value = clockwise == facing ? 3 : 4;
		} else {
			value = 1;
		}
		if (blockstate.getBlock().getStateDefinition().getProperty("blockstate") instanceof IntegerProperty property && blockstate.getValue(property) != value) {
			world.setBlock(pos, blockstate.setValue(property, value), Block.UPDATE_ALL);
		}
	}

	/** The facing of the neighbour at pos when it joins a piece of the given state facing F, else null. */
	@Nullable
	private static Direction joinedFacing(LevelAccessor world, BlockPos pos, BlockState piece, Direction facing) {
		BlockState neighbour = world.getBlockState(pos);
		if (neighbour.getBlock() != piece.getBlock()) {
			return null;
		}
		Direction neighbourFacing = neighbour.getValue(BlockStateProperties.HORIZONTAL_FACING);
		return neighbourFacing == facing.getOpposite() ? null : neighbourFacing;
	}
}
