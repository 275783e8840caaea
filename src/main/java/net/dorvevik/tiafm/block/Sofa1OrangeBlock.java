/*
 * Defines a horizontally facing sofa block whose integer BLOCKSTATE property, from 0 to 5,
 * together with FACING, picks the outline shape getShape returns. The block lets sky light
 * through, blocks no light and has an empty visual shape. Its lifecycle hooks run the parent
 * behaviour first and then pass the block's coordinates to procedure classes. onPlace and
 * neighborChanged also pass the current state. tick and setPlacedBy share one procedure, and
 * useWithoutItem passes the player instead.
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

public class Sofa1OrangeBlock extends Block {
	/**
	 * Six values, 0 to 5. getShape has a case for each of 1 to 5. Value 0, and any value not
	 * matched, falls through to the plain shape at the end of getShape.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
	/**
	 * Reuses the vanilla horizontal facing, so the only values are NORTH, EAST, SOUTH and WEST,
	 * and the switches in getShape need only name three of them.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public Sofa1OrangeBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 10, as on the other furniture, let a player mine the
		// sofa. Every BLOCKSTATE value gives light level 0, so the block never emits
		// light.
		super(properties.sound(SoundType.WOOD).strength(1f, 10f)
				.lightLevel(
						blockstate -> (((blockstate.getValue(BLOCKSTATE) instanceof Integer _integerProp
								? _integerProp
								: 0) == 1) ? 0
								: (((blockstate.getValue(BLOCKSTATE) instanceof Integer _integerProp
										? _integerProp
										: 0) == 2) ? 0
										: (((blockstate.getValue(BLOCKSTATE) instanceof Integer _integerProp
												? _integerProp
												: 0) == 3) ? 0
												: (((blockstate.getValue(BLOCKSTATE) instanceof Integer _integerProp
														? _integerProp
														: 0) == 4) ? 0
														: (((blockstate.getValue(BLOCKSTATE) instanceof Integer _integerProp
																? _integerProp
																: 0) == 5)
																		? 0
																		: 0))))))
				.noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).dynamicShape());
		// Only FACING is set here, so BLOCKSTATE keeps the value of the definition's first state.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		// Returning true lets sky light pass down through the block, as a full cube would not.
		return true;
	}

	@Override
	public int getLightBlock(BlockState state) {
		// Zero means the block dims no light passing through its cell.
		return 0;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// An empty visual shape makes the block contribute no shape to visual checks, while
		// getShape still supplies the outline.
		return Shapes.empty();
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The instanceof test always matches, because an IntegerProperty yields an Integer. Each
		// of these blocks really just compares one value and returns at once when it matches.
		if (state.getValue(BLOCKSTATE) instanceof Integer _integerProp43)
			if (_integerProp43 == 1) {
				VoxelShape shape;
				// Box coordinates are in sixteenths of a block, and values below 0 or above 16
				// reach into the next cell. Take box(-2, 5, 0, 2, 12, 16): it sticks 2 units out
				// on the low-x side, and the 21 top of the back box rises 5 units above the cell.
				// The back box lies on the side opposite FACING. With NORTH it spans z 12 to 16,
				// the south edge.
				switch (state.getValue(FACING)) {
					case NORTH -> {
						shape = Shapes.or(
								box(-2, 5, 0, 2, 12, 16),
								box(-1, 0, 0, 2, 5, 16),
								box(14, 0, 0, 17, 5, 16),
								box(14, 5, 0, 18, 12, 16),
								box(2, 1, 0, 14, 7, 16),
								box(1, 7, 12, 15, 21, 16));
						break;
					}
					case EAST -> {
						shape = Shapes.or(
								box(0, 5, -2, 16, 12, 2),
								box(0, 0, -1, 16, 5, 2),
								box(0, 0, 14, 16, 5, 17),
								box(0, 5, 14, 16, 12, 18),
								box(0, 1, 2, 16, 7, 14),
								box(0, 7, 1, 4, 21, 15));
						break;
					}
					case WEST -> {
						shape = Shapes.or(
								box(0, 5, 14, 16, 12, 18),
								box(0, 0, 14, 16, 5, 17),
								box(0, 0, -1, 16, 5, 2),
								box(0, 5, -2, 16, 12, 2),
								box(0, 1, 2, 16, 7, 14),
								box(12, 7, 1, 16, 21, 15));
						break;
					}
					// The default branch covers SOUTH, the one facing not named. Its boxes mirror
					// the NORTH ones, with the back moved to z 0 to 4.
					default -> {
						shape = Shapes.or(
								box(14, 5, 0, 18, 12, 16),
								box(14, 0, 0, 17, 5, 16),
								box(-1, 0, 0, 2, 5, 16),
								box(-2, 5, 0, 2, 12, 16),
								box(2, 1, 0, 14, 7, 16),
								box(1, 7, 0, 15, 21, 4));
						break;
					}
				}
				return shape;
			}
		if (state.getValue(BLOCKSTATE) instanceof Integer _integerProp72)
			if (_integerProp72 == 2) {
				VoxelShape shape;
				switch (state.getValue(FACING)) {
					case NORTH -> {
						shape = Shapes.or(
								box(14, 0, 0, 17, 5, 16),
								box(14, 5, 0, 18, 12, 16),
								box(0, 1, 0, 14, 7, 16),
								box(0, 7, 12, 15, 21, 16));
						break;
					}
					case EAST -> {
						shape = Shapes.or(
								box(0, 0, 14, 16, 5, 17),
								box(0, 5, 14, 16, 12, 18),
								box(0, 1, 0, 16, 7, 14),
								box(0, 7, 0, 4, 21, 15));
						break;
					}
					case WEST -> {
						shape = Shapes.or(
								box(0, 0, -1, 16, 5, 2),
								box(0, 5, -2, 16, 12, 2),
								box(0, 1, 2, 16, 7, 16),
								box(12, 7, 1, 16, 21, 16));
						break;
					}
					default -> {
						shape = Shapes.or(
								box(-1, 0, 0, 2, 5, 16),
								box(-2, 5, 0, 2, 12, 16),
								box(2, 1, 0, 16, 7, 16),
								box(1, 7, 0, 16, 21, 4));
						break;
					}
				}
				return shape;
			}
		if (state.getValue(BLOCKSTATE) instanceof Integer _integerProp86)
			if (_integerProp86 == 3) {
				VoxelShape shape;
				switch (state.getValue(FACING)) {
					case NORTH -> {
						shape = Shapes.or(
								box(-2, 5, 0, 2, 12, 16),
								box(-1, 0, 0, 2, 5, 16),
								box(2, 1, 0, 16, 7, 16),
								box(1, 7, 12, 16, 21, 16));
						break;
					}
					case EAST -> {
						shape = Shapes.or(
								box(0, 5, -2, 16, 12, 2),
								box(0, 0, -1, 16, 5, 2),
								box(0, 1, 2, 16, 7, 16),
								box(0, 7, 1, 4, 21, 16));
						break;
					}
					case WEST -> {
						shape = Shapes.or(
								box(0, 5, 14, 16, 12, 18),
								box(0, 0, 14, 16, 5, 17),
								box(0, 1, 0, 16, 7, 14),
								box(12, 7, 0, 16, 21, 15));
						break;
					}
					default -> {
						shape = Shapes.or(
								box(14, 5, 0, 18, 12, 16),
								box(14, 0, 0, 17, 5, 16),
								box(0, 1, 0, 14, 7, 16),
								box(0, 7, 0, 15, 21, 4));
						break;
					}
				}
				return shape;
			}
		if (state.getValue(BLOCKSTATE) instanceof Integer _integerProp100)
			if (_integerProp100 == 4) {
				VoxelShape shape;
				switch (state.getValue(FACING)) {
					case NORTH -> {
						shape = Shapes.or(
								box(-2, 5, 0, 2, 12, 16),
								box(-1, 0, 0, 2, 5, 16),
								box(2, 1, 0, 16, 7, 16),
								box(1, 7, 12, 16, 21, 16));
						break;
					}
					case EAST -> {
						shape = Shapes.or(
								box(0, 5, -2, 16, 12, 2),
								box(0, 0, -1, 16, 5, 2),
								box(0, 1, 2, 16, 7, 16),
								box(0, 7, 1, 4, 21, 16));
						break;
					}
					case WEST -> {
						shape = Shapes.or(
								box(0, 5, 14, 16, 12, 18),
								box(0, 0, 14, 16, 5, 17),
								box(0, 1, 0, 16, 7, 14),
								box(12, 7, 0, 16, 21, 15));
						break;
					}
					default -> {
						shape = Shapes.or(
								box(14, 5, 0, 18, 12, 16),
								box(14, 0, 0, 17, 5, 16),
								box(0, 1, 0, 14, 7, 16),
								box(0, 7, 0, 15, 21, 4));
						break;
					}
				}
				return shape;
			}
		if (state.getValue(BLOCKSTATE) instanceof Integer _integerProp115)
			if (_integerProp115 == 5) {
				VoxelShape shape;
				switch (state.getValue(FACING)) {
					case NORTH -> {
						shape = Shapes.or(
								box(14, 0, 0, 17, 5, 16),
								box(14, 5, 0, 18, 12, 16),
								box(0, 1, 0, 14, 7, 16),
								box(0, 7, 12, 15, 21, 16));
						break;
					}
					case EAST -> {
						shape = Shapes.or(
								box(0, 0, 14, 16, 5, 17),
								box(0, 5, 14, 16, 12, 18),
								box(0, 1, 0, 16, 7, 14),
								box(0, 7, 0, 4, 21, 15));
						break;
					}
					case WEST -> {
						shape = Shapes.or(
								box(0, 0, -1, 16, 5, 2),
								box(0, 5, -2, 16, 12, 2),
								box(0, 1, 2, 16, 7, 16),
								box(12, 7, 1, 16, 21, 16));
						break;
					}
					default -> {
						shape = Shapes.or(
								box(-1, 0, 0, 2, 5, 16),
								box(-2, 5, 0, 2, 12, 16),
								box(2, 1, 0, 16, 7, 16),
								box(1, 7, 0, 16, 21, 4));
						break;
					}
				}
				return shape;
			}
		// Reached for BLOCKSTATE 0. It is just a full-width seat from y 1 to 7 and a back from y 7
		// to 21, with no side boxes.
		VoxelShape shape;
		switch (state.getValue(FACING)) {
			case NORTH -> {
				shape = Shapes.or(
						box(0, 1, 0, 16, 7, 16),
						box(0, 7, 12, 16, 21, 16));
				break;
			}
			case EAST -> {
				shape = Shapes.or(
						box(0, 1, 0, 16, 7, 16),
						box(0, 7, 0, 4, 21, 16));
				break;
			}
			case WEST -> {
				shape = Shapes.or(
						box(0, 1, 0, 16, 7, 16),
						box(12, 7, 0, 16, 21, 16));
				break;
			}
			default -> {
				shape = Shapes.or(
						box(0, 1, 0, 16, 7, 16),
						box(0, 7, 0, 16, 21, 4));
				break;
			}
		}
		return shape;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be registered here. Otherwise the setValue calls in the constructor
		// and in getStateForPlacement would throw, because the state would not contain them.
		builder.add(FACING, BLOCKSTATE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Taking the opposite of the player's horizontal direction turns the front toward the
		// player. A player looking north places a block facing SOUTH. BLOCKSTATE is left as the
		// default state holds it.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// Only FACING turns. BLOCKSTATE is kept, so a rotated structure still draws the same shape
		// variant, now turned.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// The mirror is turned into the rotation it implies for the current facing and applied
		// through rotate, which changes only FACING.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Runs after the parent handler. It gets the state that was just placed, not oldState.
		Sofa1AddedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock,
			@Nullable Orientation orientation, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
		// Runs after every neighbour update. It gets this block's own state, and which neighbour
		// changed is not passed on.
		Sofa1NeighbourProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// Scheduled ticks run the same procedure as setPlacedBy, so it takes only the world and
		// coordinates and never the state.
		Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// Only called when an entity places the block. Entity and item stack are not passed on.
		Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// The parent's result is ignored. SUCCESS is always returned after the player is handed to
		// the procedure, so the game treats the click as handled.
		ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return InteractionResult.SUCCESS;
	}
}
