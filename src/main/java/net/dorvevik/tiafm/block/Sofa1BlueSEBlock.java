/*
 * A sofa block whose state holds a horizontal FACING and an integer BLOCKSTATE from 0 to 5, and
 * getShape picks the outline from both values. Values 1 to 5 add arm pieces on one or both sides,
 * while 0 (or anything unmatched) gives a plain full-width seat and back. Placement, neighbor
 * updates, scheduled ticks and right-clicks all hand off to procedure classes. onPlace and
 * neighborChanged pass the current state to the connect procedure, setPlacedBy and tick pass only
 * coordinates to the placed-by procedure, and useWithoutItem passes the clicking player to the
 * chair spawn procedure.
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

public class Sofa1BlueSEBlock extends Block {
	/**
	 * Holds the values 0 to 5 that select a shape in getShape; the constructor's default state
	 * sets only FACING, so BLOCKSTATE keeps whatever value stateDefinition.any() picked.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public Sofa1BlueSEBlock(BlockBehaviour.Properties properties) {
		// Every branch of the light-level lambda yields 0, so no value of BLOCKSTATE makes the
		// block glow. noOcclusion and dynamicShape are needed because the shape changes with state
		// and pokes outside the unit cube.
		super(properties.sound(SoundType.WOOD).strength(1f, 10f).lightLevel(s -> s.getValue(BLOCKSTATE) == 1 ? 0 : s.getValue(BLOCKSTATE) == 2 ? 0 : s.getValue(BLOCKSTATE) == 3 ? 0 : s.getValue(BLOCKSTATE) == 4 ? 0 : s.getValue(BLOCKSTATE) == 5 ? 0 : 0).noOcclusion().isRedstoneConductor((bs, br, bp) -> false).dynamicShape());
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	/**
	 * Together with getLightBlock returning 0, this lets sky and block light pass through as if
	 * the sofa were air.
	 */
	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		return true;
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 0;
	}

	@Override
	public VoxelShape getVisualShape(BlockState blockstate, BlockGetter world, BlockPos position, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		// box takes pixel coordinates, 16 to a block, so values such as -2 or 18 reach two pixels
		// into the neighbor and 21 rises above the top. For example, NORTH with value 1 gives arms
		// at x -2..2 and x 14..18, a seat from x 2 to 14 at y 1..7, and a back at z 12..16 up to y
		// 21.
		if (state.getValue(BLOCKSTATE) == 1) {
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(2, 1, 0, 14, 7, 16), box(1, 7, 12, 15, 21, 16));
				case EAST -> Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 2, 16, 7, 14), box(0, 7, 1, 4, 21, 15));
				case WEST -> Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 14), box(12, 7, 1, 16, 21, 15));
				default -> Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 14, 7, 16), box(1, 7, 0, 15, 21, 4));
			};
		}
		// Keeps only the arm at x 14..18 for NORTH and widens the seat to start at x 0. Value 5
		// below returns exactly the same shapes as value 2.
		if (state.getValue(BLOCKSTATE) == 2) {
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 12, 15, 21, 16));
				case EAST -> Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14), box(0, 7, 0, 4, 21, 15));
				case WEST -> Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 16), box(12, 7, 1, 16, 21, 16));
				default -> Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 0, 16, 21, 4));
			};
		}
		// Keeps only the arm at x -2..2 for NORTH, and the seat runs on to x 16. Value 4 below
		// returns exactly the same shapes as value 3.
		if (state.getValue(BLOCKSTATE) == 3) {
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 12, 16, 21, 16));
				case EAST -> Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16), box(0, 7, 1, 4, 21, 16));
				case WEST -> Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14), box(12, 7, 0, 16, 21, 15));
				default -> Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 0, 15, 21, 4));
			};
		}
		if (state.getValue(BLOCKSTATE) == 4) {
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 12, 16, 21, 16));
				case EAST -> Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16), box(0, 7, 1, 4, 21, 16));
				case WEST -> Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14), box(12, 7, 0, 16, 21, 15));
				default -> Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 0, 15, 21, 4));
			};
		}
		if (state.getValue(BLOCKSTATE) == 5) {
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 12, 15, 21, 16));
				case EAST -> Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14), box(0, 7, 0, 4, 21, 15));
				case WEST -> Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 16), box(12, 7, 1, 16, 21, 16));
				default -> Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 0, 16, 21, 4));
			};
		}
		// Reached for value 0: a full-width seat plus a back on the side given by FACING, with no
		// arms. SOUTH falls into default, which puts the back at z 0..4.
		return switch (state.getValue(FACING)) {
			case NORTH -> Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 12, 16, 21, 16));
			case EAST -> Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 0, 4, 21, 16));
			case WEST -> Shapes.or(box(0, 1, 0, 16, 7, 16), box(12, 7, 0, 16, 21, 16));
			default -> Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 0, 16, 21, 4));
		};
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be added here, or the setValue calls in the constructor and
		// getStateForPlacement would throw for an unknown property.
		builder.add(FACING, BLOCKSTATE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		BlockState blockstate = super.getStateForPlacement(context);
		// The front is turned toward the placer. For example, a player looking north gives FACING
		// SOUTH, whose back sits at z 0..4 on the far side.
		return blockstate.setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// A mirror only changes the facing here, expressed as the rotation that Mirror reports for
		// the current direction.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Runs after the base handling and passes the newly set state along with the coordinates.
		Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
		// Re-runs the connect procedure on each neighbor update, so a change next to this block
		// reaches it with its current state.
		Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// This runs only when a tick has been scheduled for this position, and it uses the same
		// procedure as setPlacedBy.
		Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// Runs after placement by an entity, but neither the entity nor the item is passed on.
		Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The base result is discarded. SUCCESS is returned after the spawn procedure whatever
		// happened, with no client or server check at this level.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return InteractionResult.SUCCESS;
	}
}
