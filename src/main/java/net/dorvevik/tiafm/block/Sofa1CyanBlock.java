/*
 * Defines a horizontally facing sofa block whose outline and collision shape is chosen from
 * hard-coded box unions by its facing and an integer state from 0 to 5, and which hands world
 * events to procedure classes. Placement points FACING back toward the placing player, and
 * rotation and mirroring only turn FACING. onPlace and neighborChanged pass the current state to
 * their procedures. Scheduled ticks and setPlacedBy both run Sofa1PlacedByProcedure with
 * coordinates only. An empty-handed use runs ChairSpawnProcedure and always reports success.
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

public class Sofa1CyanBlock extends Block {
	/**
	 * Ranges over 0 to 5, and each value selects a shape set in getShape. Value 0 falls through to
	 * the plain seat-and-back shapes at the end. Values 3 and 4 produce identical boxes, as do 2
	 * and 5.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public Sofa1CyanBlock(BlockBehaviour.Properties properties) {
		// Every branch of the light function yields 0, so the block emits no light whatever its
		// BLOCKSTATE. dynamicShape marks the shape as varying, so the game does not treat it as
		// one fixed shape per block.
		super(properties.sound(SoundType.WOOD)
				.strength(1f, 10f)
				.lightLevel(s -> (s.getValue(BLOCKSTATE)) == 1 ? 0
						: (s.getValue(BLOCKSTATE)) == 2 ? 0
								: (s.getValue(BLOCKSTATE)) == 3 ? 0
										: (s.getValue(BLOCKSTATE)) == 4 ? 0
												: (s.getValue(BLOCKSTATE)) == 5 ? 0 : 0)
				.noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false)
				.dynamicShape());
		// Only FACING is set here, so BLOCKSTATE keeps whatever value the state returned by any()
		// carries.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	/**
	 * Together with getLightBlock returning 0, this lets sky light and other light pass through
	 * the sofa as if the cell were empty.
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
		// The empty visual shape means the block contributes no shape to visual and occlusion
		// checks, matching noOcclusion in the constructor.
		return Shapes.empty();
	}

	/**
	 * Coordinates are in sixteenths of a block. Some boxes reach -2, 18 or height 21, so parts of
	 * the shape overhang into neighbouring cells.
	 */
	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// State 1 has six boxes, with raised pieces on both sides of the seat. For EAST these run
		// from z -2 to 2 and from z 14 to 18. The default branch serves NORTH, the only horizontal
		// facing left.
		if (state.getValue(BLOCKSTATE) == 1) {
			switch (state.getValue(FACING)) {
				case EAST:
					return Shapes.or(box(0, 5, -2, 16, 12, 2),
							Shapes.or(box(0, 0, -1, 16, 5, 2),
									Shapes.or(box(0, 0, 14, 16, 5, 17),
											Shapes.or(box(0, 5, 14, 16, 12, 18),
													Shapes.or(box(0, 1, 2, 16, 7, 14),
															box(0, 7, 1, 4, 21, 15))))));
				case SOUTH:
					return Shapes.or(box(14, 5, 0, 18, 12, 16),
							Shapes.or(box(14, 0, 0, 17, 5, 16),
									Shapes.or(box(-1, 0, 0, 2, 5, 16),
											Shapes.or(box(-2, 5, 0, 2, 12, 16),
													Shapes.or(box(2, 1, 0, 14, 7, 16),
															box(1, 7, 0, 15, 21, 4))))));
				case WEST:
					return Shapes.or(box(0, 5, 14, 16, 12, 18),
							Shapes.or(box(0, 0, 14, 16, 5, 17),
									Shapes.or(box(0, 0, -1, 16, 5, 2),
											Shapes.or(box(0, 5, -2, 16, 12, 2),
													Shapes.or(box(0, 1, 2, 16, 7, 14),
															box(12, 7, 1, 16, 21, 15))))));
				default:
					return Shapes.or(box(14, 5, 0, 18, 12, 16),
							Shapes.or(box(14, 0, 0, 17, 5, 16),
									Shapes.or(box(-1, 0, 0, 2, 5, 16),
											Shapes.or(box(-2, 5, 0, 2, 12, 16),
													Shapes.or(box(2, 1, 0, 14, 7, 16),
															box(1, 7, 12, 15, 21, 16))))));
			}
		}
		// State 2 keeps the side pieces on one end only, and the seat box extends to the open
		// edge. For EAST the pieces sit at z 14 to 18 and the seat runs from z 0.
		if (state.getValue(BLOCKSTATE) == 2) {
			switch (state.getValue(FACING)) {
				case EAST:
					return Shapes.or(box(0, 0, 14, 16, 5, 17),
							Shapes.or(box(0, 5, 14, 16, 12, 18),
									Shapes.or(box(0, 1, 0, 16, 7, 14),
											box(0, 7, 0, 4, 21, 15))));
				case SOUTH:
					return Shapes.or(box(-1, 0, 0, 2, 5, 16),
							Shapes.or(box(-2, 5, 0, 2, 12, 16),
									Shapes.or(box(2, 1, 0, 16, 7, 16),
											box(1, 7, 0, 16, 21, 4))));
				case WEST:
					return Shapes.or(box(0, 0, -1, 16, 5, 2),
							Shapes.or(box(0, 5, -2, 16, 12, 2),
									Shapes.or(box(0, 1, 2, 16, 7, 16),
											box(12, 7, 1, 16, 21, 16))));
				default:
					return Shapes.or(box(14, 0, 0, 17, 5, 16),
							Shapes.or(box(14, 5, 0, 18, 12, 16),
									Shapes.or(box(0, 1, 0, 14, 7, 16),
											box(0, 7, 12, 15, 21, 16))));
			}
		}
		// State 3 mirrors state 2, with side pieces on the opposite end. For EAST they sit at z -2
		// to 2 and the seat runs to z 16.
		if (state.getValue(BLOCKSTATE) == 3) {
			switch (state.getValue(FACING)) {
				case EAST:
					return Shapes.or(box(0, 5, -2, 16, 12, 2),
							Shapes.or(box(0, 0, -1, 16, 5, 2),
									Shapes.or(box(0, 1, 2, 16, 7, 16),
											box(0, 7, 1, 4, 21, 16))));
				case SOUTH:
					return Shapes.or(box(14, 5, 0, 18, 12, 16),
							Shapes.or(box(14, 0, 0, 17, 5, 16),
									Shapes.or(box(0, 1, 0, 14, 7, 16),
											box(0, 7, 0, 15, 21, 4))));
				case WEST:
					return Shapes.or(box(0, 5, 14, 16, 12, 18),
							Shapes.or(box(0, 0, 14, 16, 5, 17),
									Shapes.or(box(0, 1, 0, 16, 7, 14),
											box(12, 7, 0, 16, 21, 15))));
				default:
					return Shapes.or(box(-2, 5, 0, 2, 12, 16),
							Shapes.or(box(-1, 0, 0, 2, 5, 16),
									Shapes.or(box(2, 1, 0, 16, 7, 16),
											box(1, 7, 12, 16, 21, 16))));
			}
		}
		if (state.getValue(BLOCKSTATE) == 4) {
			switch (state.getValue(FACING)) {
				case EAST:
					return Shapes.or(box(0, 5, -2, 16, 12, 2),
							Shapes.or(box(0, 0, -1, 16, 5, 2),
									Shapes.or(box(0, 1, 2, 16, 7, 16),
											box(0, 7, 1, 4, 21, 16))));
				case SOUTH:
					return Shapes.or(box(14, 5, 0, 18, 12, 16),
							Shapes.or(box(14, 0, 0, 17, 5, 16),
									Shapes.or(box(0, 1, 0, 14, 7, 16),
											box(0, 7, 0, 15, 21, 4))));
				case WEST:
					return Shapes.or(box(0, 5, 14, 16, 12, 18),
							Shapes.or(box(0, 0, 14, 16, 5, 17),
									Shapes.or(box(0, 1, 0, 16, 7, 14),
											box(12, 7, 0, 16, 21, 15))));
				default:
					return Shapes.or(box(-2, 5, 0, 2, 12, 16),
							Shapes.or(box(-1, 0, 0, 2, 5, 16),
									Shapes.or(box(2, 1, 0, 16, 7, 16),
											box(1, 7, 12, 16, 21, 16))));
			}
		}
		if (state.getValue(BLOCKSTATE) == 5) {
			switch (state.getValue(FACING)) {
				case EAST:
					return Shapes.or(box(0, 0, 14, 16, 5, 17),
							Shapes.or(box(0, 5, 14, 16, 12, 18),
									Shapes.or(box(0, 1, 0, 16, 7, 14),
											box(0, 7, 0, 4, 21, 15))));
				case SOUTH:
					return Shapes.or(box(-1, 0, 0, 2, 5, 16),
							Shapes.or(box(-2, 5, 0, 2, 12, 16),
									Shapes.or(box(2, 1, 0, 16, 7, 16),
											box(1, 7, 0, 16, 21, 4))));
				case WEST:
					return Shapes.or(box(0, 0, -1, 16, 5, 2),
							Shapes.or(box(0, 5, -2, 16, 12, 2),
									Shapes.or(box(0, 1, 2, 16, 7, 16),
											box(12, 7, 1, 16, 21, 16))));
				default:
					return Shapes.or(box(14, 0, 0, 17, 5, 16),
							Shapes.or(box(14, 5, 0, 18, 12, 16),
									Shapes.or(box(0, 1, 0, 14, 7, 16),
											box(0, 7, 12, 15, 21, 16))));
			}
		}
		// Reached for state 0. It is a seat slab from y 1 to 7 plus a 4-sixteenths-thick back from
		// y 7 to 21 on the side given by FACING. For EAST the back covers x 0 to 4.
		switch (state.getValue(FACING)) {
			case EAST:
				return Shapes.or(box(0, 1, 0, 16, 7, 16),
						box(0, 7, 0, 4, 21, 16));
			case SOUTH:
				return Shapes.or(box(0, 1, 0, 16, 7, 16),
						box(0, 7, 0, 16, 21, 4));
			case WEST:
				return Shapes.or(box(0, 1, 0, 16, 7, 16),
						box(12, 7, 0, 16, 21, 16));
			default:
				return Shapes.or(box(0, 1, 0, 16, 7, 16),
						box(0, 7, 12, 16, 21, 16));
		}
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be registered here, because getValue or setValue with an
		// unregistered property throws.
		builder.add(FACING, BLOCKSTATE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// The facing is the opposite of the placer's horizontal look direction, so a player
		// looking north produces FACING south. BLOCKSTATE is inherited from the super result.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// Only FACING is turned, and BLOCKSTATE carries over unchanged, so the shape variant
		// survives structure rotation.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// The mirror is converted into the equivalent rotation for the current facing and applied
		// through rotate.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// The super call runs first, then the procedure receives the new state and block
		// coordinates.
		Sofa1AddedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock,
			@Nullable Orientation orientation, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
		// The orientation may be null and is only forwarded to super, while the procedure gets
		// coordinates and this block's state.
		Sofa1NeighbourProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// This runs only when a tick has been scheduled for this position, and it shares its
		// procedure with setPlacedBy.
		Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// This is called after an entity places the block. The entity and item are not passed on,
		// only coordinates.
		Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity,
			BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// The result of super is discarded, and SUCCESS is returned whatever the procedure does.
		ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return InteractionResult.SUCCESS;
	}
}
