/*
 * Defines a sofa block whose outline depends on two state properties: a horizontal FACING and an
 * integer BLOCKSTATE from 0 to 5. getShape builds the outline from pixel boxes, picked first by
 * BLOCKSTATE and then by FACING. Placement, rotation and mirroring change only FACING. Placement
 * and neighbor updates pass the position and state to Sofa1SEConnectProcedure. Player placement
 * and scheduled ticks run Sofa1SEPlacedByProcedure, and an empty-hand use runs
 * ChairSpawnProcedure.
 */
package net.dorvevik.tiafm.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.redstone.Orientation;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.dorvevik.tiafm.procedures.ChairSpawnProcedure;
import net.dorvevik.tiafm.procedures.Sofa1SEConnectProcedure;
import net.dorvevik.tiafm.procedures.Sofa1SEPlacedByProcedure;

public class Sofa1LightGraySEBlock extends Block {
	/**
	 * Picks one of six outline variants. Value 1 adds side pieces on both sides. Values 2 and 5
	 * give the same one-sided shape, as do 3 and 4. Value 0 keeps only the seat and back.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
	/**
	 * Reuses the horizontal facing property, so only NORTH, EAST, SOUTH and WEST occur; getShape
	 * handles SOUTH through its default branches.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public Sofa1LightGraySEBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 10 let a player mine the sofa. Every BLOCKSTATE branch
		// returns 0, so no state emits light.
		super(properties.sound(SoundType.WOOD).strength(1, 10).lightLevel(s -> {
			if ((s.getValue(BLOCKSTATE)) == 1)
				return 0;
			if ((s.getValue(BLOCKSTATE)) == 2)
				return 0;
			if ((s.getValue(BLOCKSTATE)) == 3)
				return 0;
			if ((s.getValue(BLOCKSTATE)) == 4)
				return 0;
			if ((s.getValue(BLOCKSTATE)) == 5)
				return 0;
			return 0;
		}).noOcclusion().isRedstoneConductor((bs, br, bp) -> false).dynamicShape());
		// Only FACING is set here; BLOCKSTATE keeps the state definition's default.
		registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	/**
	 * Together with getLightBlock returning 0, skylight and block light pass through the sofa
	 * without being reduced.
	 */
	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		return true;
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 0;
	}

	/**
	 * The visual shape is empty for every state, separate from the outline that getShape builds.
	 */
	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos,
			CollisionContext context) {
		return Shapes.empty();
	}

	/**
	 * Boxes are in pixels, 16 to a block, so values outside 0 to 16 reach into neighboring space:
	 * the back rises to y 21 and side pieces reach x -2 or 18. Each facing turns the same layout,
	 * so the back sits at z 12 to 16 for NORTH, x 0 to 4 for EAST, x 12 to 16 for WEST and z 0 to
	 * 4 for SOUTH.
	 */
	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		if ((state.getValue(BLOCKSTATE)) == 1) {
			VoxelShape shape;
			switch (state.getValue(FACING)) {
				// For state 1 facing NORTH, side pieces cover both x edges (-2 to 2 and 14 to 18),
				// and the seat narrows to x 2 to 14.
				case NORTH -> shape = Shapes.or(
				box(-2, 5, 0, 2, 12, 16),
				box(-1, 0, 0, 2, 5, 16),
				box(14, 0, 0, 17, 5, 16),
				box(14, 5, 0, 18, 12, 16),
				box(2, 1, 0, 14, 7, 16),
				box(1, 7, 12, 15, 21, 16));
				case EAST -> shape = Shapes.or(
				box(0, 5, -2, 16, 12, 2),
				box(0, 0, -1, 16, 5, 2),
				box(0, 0, 14, 16, 5, 17),
				box(0, 5, 14, 16, 12, 18),
				box(0, 1, 2, 16, 7, 14),
				box(0, 7, 1, 4, 21, 15));
				case WEST -> shape = Shapes.or(
				box(0, 5, 14, 16, 12, 18),
				box(0, 0, 14, 16, 5, 17),
				box(0, 0, -1, 16, 5, 2),
				box(0, 5, -2, 16, 12, 2),
				box(0, 1, 2, 16, 7, 14),
				box(12, 7, 1, 16, 21, 15));
				default -> shape = Shapes.or(
				box(14, 5, 0, 18, 12, 16),
				box(14, 0, 0, 17, 5, 16),
				box(-1, 0, 0, 2, 5, 16),
				box(-2, 5, 0, 2, 12, 16),
				box(2, 1, 0, 14, 7, 16),
				box(1, 7, 0, 15, 21, 4));
			}
			return shape;
		} else if ((state.getValue(BLOCKSTATE)) == 2) {
			VoxelShape shape;
			switch (state.getValue(FACING)) {
				// For NORTH, state 2 keeps only the side piece at x 14 to 18 and widens the seat
				// out to x 0 on the open side.
				case NORTH -> shape = Shapes.or(
					box(14, 0, 0, 17, 5, 16),
					box(14, 5, 0, 18, 12, 16),
					box(0, 1, 0, 14, 7, 16),
					box(0, 7, 12, 15, 21, 16));
				case EAST -> shape = Shapes.or(
					box(0, 0, 14, 16, 5, 17),
					box(0, 5, 14, 16, 12, 18),
					box(0, 1, 0, 16, 7, 14),
					box(0, 7, 0, 4, 21, 15));
				case WEST -> shape = Shapes.or(
					box(0, 0, -1, 16, 5, 2),
					box(0, 5, -2, 16, 12, 2),
					box(0, 1, 2, 16, 7, 16),
					box(12, 7, 1, 16, 21, 16));
				default -> shape = Shapes.or(
					box(-1, 0, 0, 2, 5, 16),
					box(-2, 5, 0, 2, 12, 16),
					box(2, 1, 0, 16, 7, 16),
					box(1, 7, 0, 16, 21, 4));
			}
			return shape;
		} else if ((state.getValue(BLOCKSTATE)) == 3) {
			VoxelShape shape;
			switch (state.getValue(FACING)) {
				// State 3 is the reverse of state 2: for NORTH, the side piece sits at x -2 to 2
				// and the seat runs out to x 16.
				case NORTH -> shape = Shapes.or(
				box(-2, 5, 0, 2, 12, 16),
				box(-1, 0, 0, 2, 5, 16),
				box(2, 1, 0, 16, 7, 16),
				box(1, 7, 12, 16, 21, 16));
				case EAST -> shape = Shapes.or(
				box(0, 5, -2, 16, 12, 2),
				box(0, 0, -1, 16, 5, 2),
				box(0, 1, 2, 16, 7, 16),
				box(0, 7, 1, 4, 21, 16));
				case WEST -> shape = Shapes.or(
				box(0, 5, 14, 16, 12, 18),
				box(0, 0, 14, 16, 5, 17),
				box(0, 1, 0, 16, 7, 14),
				box(12, 7, 0, 16, 21, 15));
				default -> shape = Shapes.or(
				box(14, 5, 0, 18, 12, 16),
				box(14, 0, 0, 17, 5, 16),
				box(0, 1, 0, 14, 7, 16),
				box(0, 7, 0, 15, 21, 4));
			}
			// State 4 repeats state 3 box for box, and state 5 repeats state 2, so an edit to one
			// shape has to be copied to its twin to keep them matching.
			return shape;
		} else if ((state.getValue(BLOCKSTATE)) == 4) {
			VoxelShape shape;
			switch (state.getValue(FACING)) {
				case NORTH -> shape = Shapes.or(
				box(-2, 5, 0, 2, 12, 16),
				box(-1, 0, 0, 2, 5, 16),
				box(2, 1, 0, 16, 7, 16),
				box(1, 7, 12, 16, 21, 16));
				case EAST -> shape = Shapes.or(
				box(0, 5, -2, 16, 12, 2),
				box(0, 0, -1, 16, 5, 2),
				box(0, 1, 2, 16, 7, 16),
				box(0, 7, 1, 4, 21, 16));
				case WEST -> shape = Shapes.or(
				box(0, 5, 14, 16, 12, 18),
				box(0, 0, 14, 16, 5, 17),
				box(0, 1, 0, 16, 7, 14),
				box(12, 7, 0, 16, 21, 15));
				default -> shape = Shapes.or(
				box(14, 5, 0, 18, 12, 16),
				box(14, 0, 0, 17, 5, 16),
				box(0, 1, 0, 14, 7, 16),
				box(0, 7, 0, 15, 21, 4));
			}
			return shape;
		} else if ((state.getValue(BLOCKSTATE)) == 5) {
			VoxelShape shape;
			switch (state.getValue(FACING)) {
				case NORTH -> shape = Shapes.or(
				box(14, 0, 0, 17, 5, 16),
				box(14, 5, 0, 18, 12, 16),
				box(0, 1, 0, 14, 7, 16),
				box(0, 7, 12, 15, 21, 16));
				case EAST -> shape = Shapes.or(
				box(0, 0, 14, 16, 5, 17),
				box(0, 5, 14, 16, 12, 18),
				box(0, 1, 0, 16, 7, 14),
				box(0, 7, 0, 4, 21, 15));
				case WEST -> shape = Shapes.or(
				box(0, 0, -1, 16, 5, 2),
				box(0, 5, -2, 16, 12, 2),
				box(0, 1, 2, 16, 7, 16),
				box(12, 7, 1, 16, 21, 16));
				default -> shape = Shapes.or(
				box(-1, 0, 0, 2, 5, 16),
				box(-2, 5, 0, 2, 12, 16),
				box(2, 1, 0, 16, 7, 16),
				box(1, 7, 0, 16, 21, 4));
			}
			return shape;
		}
		// Reached for BLOCKSTATE 0: a full-width seat from y 1 to 7 and a back up to y 21, with no
		// side pieces.
		VoxelShape shape;
		switch (state.getValue(FACING)) {
			case NORTH:
				shape = Shapes.or(
				box(0, 1, 0, 16, 7, 16),
				box(0, 7, 12, 16, 21, 16));
				break;
			case EAST:
				shape = Shapes.or(
				box(0, 1, 0, 16, 7, 16),
				box(0, 7, 0, 4, 21, 16));
				break;
			case WEST:
				shape = Shapes.or(
				box(0, 1, 0, 16, 7, 16),
				box(12, 7, 0, 16, 21, 16));
				break;
			// SOUTH lands here, which puts the back at z 0 to 4.
			default:
				shape = Shapes.or(
				box(0, 1, 0, 16, 7, 16),
				box(0, 7, 0, 16, 21, 4));
				break;
		}
		return shape;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be registered here, or the getValue calls in the constructor and
		// getShape would fail for this block.
		builder.add(FACING, BLOCKSTATE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// The front faces the placing player. For example, a player looking north gives FACING
		// SOUTH, whose back at z 0 to 4 lies on the side away from the player.
		return super.getStateForPlacement(context).setValue(FACING,
				context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// Only FACING turns, and BLOCKSTATE carries over unchanged, so a variant keeps its side
		// pieces relative to its own facing.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// Mirroring uses the rotation that maps the current facing onto its mirror image, then
		// applies it through rotate.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Runs on every placement of this block, with the state just placed and the block's
		// coordinates.
		Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
		// Each neighbor update reruns the same procedure with the current state, so the sofa can
		// respond to changes next to it.
		Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// The game calls this only for ticks scheduled at this position; it runs the same
		// procedure as setPlacedBy.
		Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// Runs after a living entity places the block and passes only the coordinates, not the
		// entity or item.
		Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity,
			BlockHitResult hit) {
		// The result of super is ignored. The hit location and face are not passed on.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// The player is passed to the procedure, and the use is reported as SUCCESS whatever the
		// procedure does.
		ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return InteractionResult.SUCCESS;
	}
}
