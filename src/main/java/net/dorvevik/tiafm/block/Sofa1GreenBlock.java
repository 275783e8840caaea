/*
 * Defines a sofa block whose state pairs a horizontal FACING with an integer BLOCKSTATE from 0 to
 * 5, and getShape uses that pair to choose its outline. Placement turns the sofa toward the
 * placing player, and rotate and mirror change only FACING, leaving BLOCKSTATE as it is.
 * Placement, neighbour updates, scheduled ticks and being placed by an entity each pass the
 * position to a procedure class. A use with an empty hand passes the player to
 * ChairSpawnProcedure. The block lets light and sky light through and has no visual shape.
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

public class Sofa1GreenBlock extends Block {
	/**
	 * Variant index 0 to 5, which getShape reads to decide which armrests the outline includes: 0
	 * has none, 1 has both, 2 and 5 have one side, and 3 and 4 have the other.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public Sofa1GreenBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 10, as on the other furniture, let a player mine the sofa.
		super(properties.sound(SoundType.WOOD).strength(1, 10).lightLevel(s ->

		{

			// Every branch, and the fall-through for 0, returns 0, so no BLOCKSTATE value makes
			// the sofa emit light.
			if ((s.getValue(BLOCKSTATE)) == 1) {
				return 0;
			} else if ((s.getValue(BLOCKSTATE)) == 2) {
				return 0;
			} else if ((s.getValue(BLOCKSTATE)) == 3) {
				return 0;
			} else if ((s.getValue(BLOCKSTATE)) == 4) {
				return 0;
			} else if ((s.getValue(BLOCKSTATE)) == 5) {
				return 0;
			}

			return 0;
		})

				.noOcclusion().isRedstoneConductor((bs, br, bp) -> false).dynamicShape());
		// The default state faces NORTH, and getStateForPlacement starts from it and overrides
		// only FACING, so a placed sofa takes its BLOCKSTATE from this default.
		this.registerDefaultState((this.stateDefinition.any()).setValue(FACING, Direction.NORTH));
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		// Together with getLightBlock returning 0 and noOcclusion in the constructor, this lets
		// light pass through, which suits a shape that never fills the cube.
		return true;
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 0;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The visual shape is empty, unlike the outline that getShape returns.
		return Shapes.empty();
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Boxes are in sixteenths of a block and may leave the cell. For NORTH with BLOCKSTATE 1,
		// the armrests reach x -2 and 18, and the backrest rises from y 7 to 21, five sixteenths
		// above the block. The backrest is always on the side opposite FACING: z 12 to 16 for
		// NORTH, x 0 to 4 for EAST, x 12 to 16 for WEST and z 0 to 4 otherwise.
		if ((state.getValue(BLOCKSTATE)) == 1) {
			return switch (state.getValue(FACING)) {
				case NORTH ->
					Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(14, 0, 0, 17, 5, 16),
							box(14, 5, 0, 18, 12, 16), box(2, 1, 0, 14, 7, 16), box(1, 7, 12, 15, 21, 16));
				case EAST -> Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 0, 14, 16, 5, 17),
						box(0, 5, 14, 16, 12, 18), box(0, 1, 2, 16, 7, 14), box(0, 7, 1, 4, 21, 15));
				case WEST -> Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 0, -1, 16, 5, 2),
						box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 14), box(12, 7, 1, 16, 21, 15));
				// The default branch covers SOUTH, the one horizontal direction left.
				default ->
					Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(-1, 0, 0, 2, 5, 16),
							box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 14, 7, 16), box(1, 7, 0, 15, 21, 4));
			};
		}

		else if ((state.getValue(BLOCKSTATE)) == 2) {
			// BLOCKSTATE 2 keeps only the armrest at x 14 to 18 for NORTH and stretches the seat
			// to the opposite edge, x 0 to 14.
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(
						box(14, 0, 0, 17, 5, 16),
						box(14, 5, 0, 18, 12, 16),
						box(0, 1, 0, 14, 7, 16),
						box(0, 7, 12, 15, 21, 16));
				case EAST -> Shapes.or(
						box(0, 0, 14, 16, 5, 17),
						box(0, 5, 14, 16, 12, 18),
						box(0, 1, 0, 16, 7, 14),
						box(0, 7, 0, 4, 21, 15));
				case WEST -> Shapes.or(
						box(0, 0, -1, 16, 5, 2),
						box(0, 5, -2, 16, 12, 2),
						box(0, 1, 2, 16, 7, 16),
						box(12, 7, 1, 16, 21, 16));
				default -> Shapes.or(
						box(-1, 0, 0, 2, 5, 16),
						box(-2, 5, 0, 2, 12, 16),
						box(2, 1, 0, 16, 7, 16),
						box(1, 7, 0, 16, 21, 4));
			};
		}

		else if ((state.getValue(BLOCKSTATE)) == 3) {
			// BLOCKSTATE 3 is the mirror image of 2, with the armrest at x -2 to 2 for NORTH and
			// the seat from 2 to 16. BLOCKSTATE 4 below builds the same shapes.
			return switch (state.getValue(FACING)) {
				case NORTH ->
					Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16),
							box(1, 7, 12, 16, 21, 16));
				case EAST -> Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16),
						box(0, 7, 1, 4, 21, 16));
				case WEST -> Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14),
						box(12, 7, 0, 16, 21, 15));
				default -> Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16),
						box(0, 7, 0, 15, 21, 4));
			};
		}

		else if ((state.getValue(BLOCKSTATE)) == 4) {
			return switch (state.getValue(FACING)) {
				case NORTH ->
					Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16),
							box(1, 7, 12, 16, 21, 16));
				case EAST -> Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16),
						box(0, 7, 1, 4, 21, 16));
				case WEST -> Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14),
						box(12, 7, 0, 16, 21, 15));
				default -> Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16),
						box(0, 7, 0, 15, 21, 4));
			};
		}

		else if ((state.getValue(BLOCKSTATE)) == 5) {
			// These are the same boxes as BLOCKSTATE 2 in every facing.
			return switch (state.getValue(FACING)) {
				case NORTH ->
					Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16),
							box(0, 7, 12, 15, 21, 16));
				case EAST -> Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14),
						box(0, 7, 0, 4, 21, 15));
				case WEST -> Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 16),
						box(12, 7, 1, 16, 21, 16));
				default -> Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16),
						box(1, 7, 0, 16, 21, 4));
			};
		}

		// This is reached for BLOCKSTATE 0: the seat and backrest span the full width of the cell,
		// with no armrests.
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
		// Both properties must be registered here, because setValue on an unregistered property
		// throws, which would break both the constructor and getShape.
		builder.add(FACING, BLOCKSTATE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// A player looking north gets NORTH from getHorizontalDirection, so the sofa faces SOUTH
		// toward them and its backrest ends up on the north side.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// The mirror is applied as a rotation of the current facing, so only FACING changes.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// super runs first, and the procedure then receives the coordinates and the new state, not
		// oldState.
		Sofa1AddedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock,
			@Nullable Orientation orientation, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
		// This runs on every neighbour update, after the default handling, and is given this
		// block's current state.
		Sofa1NeighbourProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// This shares its procedure with setPlacedBy, so any tick scheduled at this position
		// repeats the placed-by work.
		Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}


	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity,
			BlockHitResult hit) {
		// The result of super is dropped, and SUCCESS is returned whatever ChairSpawnProcedure
		// does, so the use always counts as handled.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return InteractionResult.SUCCESS;
	}
}
