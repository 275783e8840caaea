/*
 * Defines a light-blue sofa block whose state pairs a horizontal FACING with a 0–5 BLOCKSTATE
 * variant that selects which side pieces its outline includes. Placement, neighbour changes,
 * scheduled ticks and placement by an entity each hand the position to one of two sofa procedures,
 * so the variant can change after placement without this class setting it. Using the block with an
 * empty hand passes the player to a chair procedure. getShape reads both properties on every
 * query, which is why the constructor marks the shape dynamic.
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

public class Sofa1LightBlueSEBlock extends Block {
	/**
	 * Variant index read by getShape: 1 draws side pieces on both sides, 2 and 5 on one side, 3
	 * and 4 on the other, and 0 draws none.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public Sofa1LightBlueSEBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 10, as on the other furniture, let a player mine the
		// sofa. dynamicShape keeps the game from caching one outline per
		// state, which getShape needs because it switches on both properties.
		super(properties.sound(SoundType.WOOD).strength(1, 10).lightLevel(s -> {
			// Every branch of this lambda returns 0, so the sofa emits no light whatever the
			// variant.
			if ((s.getValue(BLOCKSTATE) instanceof Integer intValue ? intValue : 0) == 1)
				return 0;
			if ((s.getValue(BLOCKSTATE) instanceof Integer intValue ? intValue : 0) == 2)
				return 0;
			if ((s.getValue(BLOCKSTATE) instanceof Integer intValue ? intValue : 0) == 3)
				return 0;
			if ((s.getValue(BLOCKSTATE) instanceof Integer intValue ? intValue : 0) == 4)
				return 0;
			if ((s.getValue(BLOCKSTATE) instanceof Integer intValue ? intValue : 0) == 5)
				return 0;
			return 0;
		}).noOcclusion().isRedstoneConductor((bs, br, bp) -> false).dynamicShape());
		// Only FACING is set here, so BLOCKSTATE keeps the value held by the state that any()
		// returns.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	@Override
	public boolean propagatesSkylightDown(BlockState blockstate) {
		return true;
	}

	@Override
	public int getLightBlock(BlockState blockstate) {
		return 0;
	}

	@Override
	public VoxelShape getVisualShape(BlockState blockstate, BlockGetter world, BlockPos pos,
			CollisionContext context) {
		return Shapes.empty();
	}

	// The outline depends on the sofa connection variant (BLOCKSTATE) and the facing.
	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		if ((state.getValue(BLOCKSTATE) instanceof Integer intValue ? intValue : 0) == 1) {
			return switch (state.getValue(FACING)) {
				// Boxes are in sixteenths of a block and some run outside 0–16: the side pieces
				// reach -2 and 18 and the backrest reaches 21. With NORTH the backrest spans z
				// 12–16, so it sits on the south edge, while the seat runs from y 1 to 7.
				case NORTH -> Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(14, 0, 0, 17, 5, 16),
						box(14, 5, 0, 18, 12, 16), box(2, 1, 0, 14, 7, 16), box(1, 7, 12, 15, 21, 16));

				case EAST -> Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 0, 14, 16, 5, 17),
						box(0, 5, 14, 16, 12, 18), box(0, 1, 2, 16, 7, 14), box(0, 7, 1, 4, 21, 15));

				case WEST -> Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 0, -1, 16, 5, 2),
						box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 14), box(12, 7, 1, 16, 21, 15));

				default -> Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(-1, 0, 0, 2, 5, 16),
						box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 14, 7, 16), box(1, 7, 0, 15, 21, 4));
			};
		}
		if ((state.getValue(BLOCKSTATE) instanceof Integer intValue ? intValue : 0) == 2) {
			return switch (state.getValue(FACING)) {
				// Variants 2 and 5 build identical outlines, as do 3 and 4, so a change to one of
				// them must be copied to its twin to keep them matching.
				case NORTH -> Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16),
						box(0, 7, 12, 15, 21, 16));

				case EAST -> Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14),
						box(0, 7, 0, 4, 21, 15));

				case WEST -> Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 16),
						box(12, 7, 1, 16, 21, 16));

				default -> Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16),
						box(1, 7, 0, 16, 21, 4));
			};
		}
		if ((state.getValue(BLOCKSTATE) instanceof Integer intValue ? intValue : 0) == 3) {
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16),
						box(1, 7, 12, 16, 21, 16));

				case EAST -> Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16),
						box(0, 7, 1, 4, 21, 16));

				case WEST -> Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14),
						box(12, 7, 0, 16, 21, 15));

				default -> Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16),
						box(0, 7, 0, 15, 21, 4));
			};
		}
		if ((state.getValue(BLOCKSTATE) instanceof Integer intValue ? intValue : 0) == 4) {
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16),
						box(1, 7, 12, 16, 21, 16));

				case EAST -> Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16),
						box(0, 7, 1, 4, 21, 16));

				case WEST -> Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14),
						box(12, 7, 0, 16, 21, 15));

				default -> Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16),
						box(0, 7, 0, 15, 21, 4));
			};
		}
		if ((state.getValue(BLOCKSTATE) instanceof Integer intValue ? intValue : 0) == 5) {
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16),
						box(0, 7, 12, 15, 21, 16));

				case EAST -> Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14),
						box(0, 7, 0, 4, 21, 15));

				case WEST -> Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 16),
						box(12, 7, 1, 16, 21, 16));

				default -> Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16),
						box(1, 7, 0, 16, 21, 4));
			};
		}
		// Variant 0 (or any value without its own branch) yields only the seat and backrest. For
		// NORTH that is box(0,1,0,16,7,16) plus box(0,7,12,16,21,16), a backrest 14 pixels taller
		// than the seat top.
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
		// Both properties must be registered here, or getValue and setValue on them throw
		// IllegalArgumentException.
		builder.add(FACING, BLOCKSTATE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Faces the block toward the placing player: if the player looks north, FACING becomes
		// SOUTH, which puts the backrest on the north edge.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// Turns only FACING, for example NORTH under CLOCKWISE_90 becomes EAST, and leaves the
		// variant unchanged.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// Converts the mirror into a rotation for this facing: LEFT_RIGHT turns NORTH into SOUTH
		// but leaves EAST as it is.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Runs after the state is in the world, handing the procedure the state being placed.
		Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock,
			@Nullable Orientation orientation, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
		// Runs on every neighbour update, so the procedure is re-evaluated whenever an adjacent
		// block changes.
		Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// This runs only when a tick has been scheduled for this position; it calls the same
		// procedure as setPlacedBy.
		Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// Called when an entity places the block, after onPlace has already run the connect
		// procedure for the new state.
		Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity,
			BlockHitResult hit) {
		// The result of the super call is discarded.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		// Returns SUCCESS on every call, so the interaction counts as handled whatever the
		// procedure did.
		return InteractionResult.SUCCESS;
	}
}
