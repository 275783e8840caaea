/*
 * Defines a purple sofa block whose facing and a 0 to 5 BLOCKSTATE value choose its hit shape from
 * hand-built boxes, giving side pieces on both sides, on one side or on neither. Placement turns
 * FACING toward the placing player, and rotate and mirror keep FACING consistent when the block is
 * transformed. The hooks for being added, neighbour updates, scheduled ticks and player placement
 * each pass the position to a separate procedure class. A bare-hand click passes the player to a
 * chair procedure. The light and occlusion settings let light and skylight pass through.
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

public class Sofa1PurpleBlock extends Block {
	/**
	 * Ranges from 0 to 5, and nothing in this class changes it. getShape reads it: 0 gives no side
	 * pieces and 1 gives both, 2 and 5 give one side, and 3 and 4 give the other.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public Sofa1PurpleBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 10, as on the other furniture, let a player mine the sofa.
		super(properties.sound(SoundType.WOOD).strength(1f, 10f).lightLevel(s -> {
			// Every branch returns 0, so the block emits no light in any BLOCKSTATE.
			if (s.getValue(BLOCKSTATE) == 1)
				return 0;
			if (s.getValue(BLOCKSTATE) == 2)
				return 0;
			if (s.getValue(BLOCKSTATE) == 3)
				return 0;
			if (s.getValue(BLOCKSTATE) == 4)
				return 0;
			if (s.getValue(BLOCKSTATE) == 5)
				return 0;
			return 0;
		}).noOcclusion().isRedstoneConductor((bs, br, bp) -> false).dynamicShape());
		// Only FACING is set, so BLOCKSTATE keeps its first value, 0, from any().
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	/**
	 * With getLightBlock also returning 0, both skylight and block light pass through the sofa.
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
	 * Reports no visual shape, in line with noOcclusion in the constructor.
	 */
	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	/**
	 * Builds the outline from pixel boxes, 16 per block, for the current BLOCKSTATE and FACING.
	 * Coordinates below 0 or above 16 let side pieces stick 2 pixels past the cell and let the
	 * backrest reach 21, above the block. For each BLOCKSTATE, the EAST, WEST and default (SOUTH)
	 * cases are the NORTH boxes turned about the vertical axis.
	 */
	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		if (state.getValue(BLOCKSTATE) == 1) {
			return switch (state.getValue(FACING)) {
			// For example, BLOCKSTATE 1 facing NORTH joins a seat at x 2..14 and y 1..7, side
			// pieces at x -2..2 and 14..18, and a backrest at z 12..16 on the south edge.
			case NORTH -> Shapes.or(box(-2, 5, 0, 2, 12, 16),
					box(-1, 0, 0, 2, 5, 16), box(14, 0, 0, 17, 5, 16),
					box(14, 5, 0, 18, 12, 16), box(2, 1, 0, 14, 7, 16),
					box(1, 7, 12, 15, 21, 16));
			case EAST ->
				Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2),
						box(0, 0, 14, 16, 5, 17),
						box(0, 5, 14, 16, 12, 18), box(0, 1, 2, 16, 7, 14),
						box(0, 7, 1, 4, 21, 15));
			case WEST ->
				Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17),
						box(0, 0, -1, 16, 5, 2),
						box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 14),
						box(12, 7, 1, 16, 21, 15));
			default -> Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(-1, 0, 0, 2, 5, 16),
					box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 14, 7, 16),
					box(1, 7, 0, 15, 21, 4));
			};

		} else if (state.getValue(BLOCKSTATE) == 2) {
			return switch (state.getValue(FACING)) {
			case NORTH -> Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16),
					box(0, 7, 12, 15, 21, 16));
			case EAST ->
				Shapes.or(box(0, 0, 14, 16, 5, 17),
						box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14),
						box(0, 7, 0, 4, 21, 15));
			case WEST ->
				Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2),
						box(0, 1, 2, 16, 7, 16),
						box(12, 7, 1, 16, 21, 16));
			default -> Shapes.or(box(-1, 0, 0, 2, 5, 16),
					box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16),
					box(1, 7, 0, 16, 21, 4));
			};
		} else if (state.getValue(BLOCKSTATE) == 3) {
			return switch (state.getValue(FACING)) {
			case NORTH -> Shapes.or(box(-2, 5, 0, 2, 12, 16),
					box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16),
					box(1, 7, 12, 16, 21, 16));
			case EAST ->
				Shapes.or(box(0, 5, -2, 16, 12, 2),
						box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16),
						box(0, 7, 1, 4, 21, 16));
			case WEST ->
				Shapes.or(box(0, 5, 14, 16, 12, 18),
						box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14),
						box(12, 7, 0, 16, 21, 15));
			default -> Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16),
					box(0, 1, 0, 14, 7, 16),
					box(0, 7, 0, 15, 21, 4));
			};
		} else if (state.getValue(BLOCKSTATE) == 4) {
			return switch (state.getValue(FACING)) {
			case NORTH -> Shapes.or(box(-2, 5, 0, 2, 12, 16),
					box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16),
					box(1, 7, 12, 16, 21, 16));
			case EAST ->
				Shapes.or(box(0, 5, -2, 16, 12, 2),
						box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16),
						box(0, 7, 1, 4, 21, 16));
			case WEST ->
				Shapes.or(box(0, 5, 14, 16, 12, 18),
						box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14),
						box(12, 7, 0, 16, 21, 15));
			default -> Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16),
					box(0, 1, 0, 14, 7, 16),
					box(0, 7, 0, 15, 21, 4));
			};
		} else if (state.getValue(BLOCKSTATE) == 5) {
			return switch (state.getValue(FACING)) {
			case NORTH -> Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16),
					box(0, 7, 12, 15, 21, 16));
			case EAST ->
				Shapes.or(box(0, 0, 14, 16, 5, 17),
						box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14),
						box(0, 7, 0, 4, 21, 15));
			case WEST ->
				Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2),
						box(0, 1, 2, 16, 7, 16),
						box(12, 7, 1, 16, 21, 16));
			default -> Shapes.or(box(-1, 0, 0, 2, 5, 16),
					box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16),
					box(1, 7, 0, 16, 21, 4));
			};

		}
		// Reached for BLOCKSTATE 0, where the seat and backrest span the full width with no side
		// pieces.
		return switch (state.getValue(FACING)) {
		case NORTH -> Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 12, 16, 21, 16));
		case EAST -> Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 0, 4, 21, 16));
		case WEST -> Shapes.or(box(0, 1, 0, 16, 7, 16), box(12, 7, 0, 16, 21, 16));
		default -> Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 0, 16, 21, 4));
		};
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING and BLOCKSTATE must both be registered here, or the setValue calls on them
		// elsewhere in this class would throw.
		super.createBlockStateDefinition(builder);
		builder.add(FACING, BLOCKSTATE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Reverses the player's horizontal look. A player looking north places a sofa facing
		// SOUTH, and its default-case backrest at z 0..4 then sits on the side away from the
		// player.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// Turns the mirror into a rotation for the current facing and reuses rotate. For example,
		// FRONT_BACK on EAST gives CLOCKWISE_180, so the result faces WEST.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		// Runs the base logic first, then the procedure, which gets the new state but neither
		// oldState nor the moving flag.
		super.onPlace(blockstate, world, pos, oldState, moving);
		Sofa1AddedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock,
			@Nullable Orientation orientation, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
		// Every neighbour update reruns the procedure with the current state; the neighbour block
		// and orientation are not passed on.
		Sofa1NeighbourProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	/**
	 * A scheduled tick runs the same procedure as player placement and passes only the
	 * coordinates.
	 */
	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The base result is discarded. SUCCESS is returned after the chair procedure in every
		// case, so the click always counts as handled.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return InteractionResult.SUCCESS;
	}
}
