/*
 * Defines a furniture block with a horizontal facing and a variant number from 0 to 5, whose hit
 * and collision outline depends on both. The variant picks which side armrests appear on, and the
 * facing rotates the whole outline. Light and sky pass through it freely. Placement, neighbour
 * updates, scheduled ticks and placement by an entity each pass the block position to a separate
 * procedure. A player's empty-hand use passes the position and the player to ChairSpawnProcedure.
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
import net.dorvevik.tiafm.procedures.Sofa1AddedProcedure;
import net.dorvevik.tiafm.procedures.Sofa1NeighbourProcedure;
import net.dorvevik.tiafm.procedures.Sofa1PlacedByProcedure;

public class Sofa1Block extends Block {
	/**
	 * Variant number read only by getShape; 1 to 5 pick their own outline, and any other value
	 * falls through to the plain seat at the end of getShape.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
	/**
	 * Reuses the shared horizontal facing property, so FACING only ever holds NORTH, EAST, SOUTH
	 * or WEST.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	/**
	 * The light lambda yields 0 for every variant, so the sofa never emits light; dynamicShape is
	 * needed because getShape returns a different outline per state.
	 */
	public Sofa1Block(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 10, as on the other furniture, let a player mine the sofa.
		super(properties.sound(SoundType.WOOD).strength(1f, 10f)
				.lightLevel(s -> (s.getValue(BLOCKSTATE) == 1 ? 0 : s.getValue(BLOCKSTATE) == 2 ? 0 : s.getValue(BLOCKSTATE) == 3 ? 0 : s.getValue(BLOCKSTATE) == 4 ? 0 : s.getValue(BLOCKSTATE) == 5 ? 0 : 0)).noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).dynamicShape());
		// Only FACING is set here; BLOCKSTATE keeps whatever value any() supplies.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	/**
	 * Together with getLightBlock returning 0 and an empty visual shape, this lets sunlight and
	 * block light pass through as if the cell were open.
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
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	/**
	 * Outlines use pixel units from 0 to 16 per block, and some boxes reach past them (-2, 18,
	 * height 21), so armrests and backrest stick out of the cell. For example, a player looking
	 * north places a sofa facing SOUTH with the default variant; the default branch then gives a
	 * seat from y 1 to 7 and a backrest at z 0 to 4, on the side away from the player.
	 */
	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Variant 1 adds an armrest on both sides of the seat, so the seat box narrows to 2..14.
		if ((state.getValue(BLOCKSTATE) == 1)) {
			return switch (state.getValue(FACING)) {
				case NORTH ->
					Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(2, 1, 0, 14, 7, 16), box(1, 7, 12, 15, 21, 16));
				case EAST ->
					Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 2, 16, 7, 14), box(0, 7, 1, 4, 21, 15));
				case WEST ->
					Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 14), box(12, 7, 1, 16, 21, 15));
				default ->
					Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 14, 7, 16), box(1, 7, 0, 15, 21, 4));
			};
		}
		// Variant 2 keeps only the armrest at the 14..18 side, for NORTH, and variant 5 below
		// returns exactly the same outlines.
		if ((state.getValue(BLOCKSTATE) == 2)) {
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 12, 15, 21, 16));
				case EAST -> Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14), box(0, 7, 0, 4, 21, 15));
				case WEST -> Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 16), box(12, 7, 1, 16, 21, 16));
				default -> Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 0, 16, 21, 4));
			};
		}
		// Variant 3 keeps only the armrest at the -2..2 side, for NORTH, and variant 4 below
		// returns exactly the same outlines.
		if ((state.getValue(BLOCKSTATE) == 3)) {
			return switch (state.getValue(FACING)) {
				case NORTH ->
					Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 12, 16, 21, 16));
				case EAST ->
					Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16), box(0, 7, 1, 4, 21, 16));
				case WEST -> Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14), box(12, 7, 0, 16, 21, 15));
				default -> Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 0, 15, 21, 4));
			};
		}
		if ((state.getValue(BLOCKSTATE) == 4)) {
			return switch (state.getValue(FACING)) {
				case NORTH ->
					Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 12, 16, 21, 16));
				case EAST ->
					Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16), box(0, 7, 1, 4, 21, 16));
				case WEST -> Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14), box(12, 7, 0, 16, 21, 15));
				default -> Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 0, 15, 21, 4));
			};
		}
		if ((state.getValue(BLOCKSTATE) == 5)) {
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 12, 15, 21, 16));
				case EAST -> Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14), box(0, 7, 0, 4, 21, 15));
				case WEST -> Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 16), box(12, 7, 1, 16, 21, 16));
				default -> Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 0, 16, 21, 4));
			};
		}
		// Reached for every variant other than 1 to 5: a full-width seat plus a backrest, with no
		// armrests.
		return switch (state.getValue(FACING)) {
			case NORTH -> Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 12, 16, 21, 16));
			case EAST -> Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 0, 4, 21, 16));
			case WEST -> Shapes.or(box(0, 1, 0, 16, 7, 16), box(12, 7, 0, 16, 21, 16));
			default -> Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 0, 16, 21, 4));
		};
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Both properties must be registered here, or setValue and getValue on FACING or
		// BLOCKSTATE throw for this block.
		super.createBlockStateDefinition(builder);
		builder.add(FACING, BLOCKSTATE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Facing is the opposite of the placer's look direction, so the front of the sofa turns
		// toward the player.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// A mirror is turned into the rotation that flips the current facing, so it reuses rotate.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Called after the parent logic, with the new state, on every placement, including
		// placement during moves.
		Sofa1AddedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
		// Runs on every neighbour update with the current state; the orientation and the neighbour
		// block are not passed on.
		Sofa1NeighbourProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// A scheduled tick runs the same procedure as setPlacedBy, without the state.
		Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		// Reports success whatever the procedure did, so the click is always treated as consumed.
		return InteractionResult.SUCCESS;
	}

}
