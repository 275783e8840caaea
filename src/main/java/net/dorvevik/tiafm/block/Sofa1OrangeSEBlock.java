/*
 * Defines a sofa block whose FACING and a 0 to 5 BLOCKSTATE value select its outline from
 * hand-built boxes. Placement turns FACING toward the player. setPlacedBy and tick both run
 * Sofa1SEPlacedByProcedure with just the position, while onPlace and neighborChanged pass the
 * current state to Sofa1SEConnectProcedure. Rotation and mirroring turn only FACING. Using the
 * block with an empty hand runs ChairSpawnProcedure for that player and always reports success.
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

public class Sofa1OrangeSEBlock extends Block {

	/**
	 * Six values, 0 to 5. In getShape, 0 falls through to the bare seat and backrest, 1 adds
	 * armrests on both sides, 2 and 5 share one outline, and 3 and 4 share another.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
	/**
	 * This is the vanilla horizontal facing, so only NORTH, EAST, SOUTH and WEST occur, and each
	 * default branch in getShape therefore covers SOUTH.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public Sofa1OrangeSEBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 10, as on the other furniture, let a player mine the
		// sofa. Every branch of the light function returns 0, so no
		// state gives off light.
		super(properties.sound(SoundType.WOOD).strength(1f, 10f).lightLevel(s -> {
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
		// Only FACING is set here. BLOCKSTATE keeps the value of the state returned by any(), the
		// first of its range, which is 0.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	/**
	 * Together with noOcclusion, this override, getLightBlock and getVisualShape let sky light
	 * through, block no light and give no visual shape, so the sofa does not darken its own cell.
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
	 * Box values are in pixels, where 16 is one block, and they may reach past 0 to 16; an armrest
	 * from x -2 to 2 juts two pixels into the neighbouring cell. The boxes are picked by
	 * BLOCKSTATE, then by FACING, and are rebuilt on every call.
	 */
	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		if (state.getValue(BLOCKSTATE) == 1) {
			VoxelShape shape = Shapes.empty();
			switch (state.getValue(FACING)) {
			case NORTH -> {
				// Both armrests are present, the west one at x -2 to 2 and the east one at x 14 to
				// 18. Each is a lower piece up to y 5 and a wider upper piece up to y 12, with a
				// seat narrowed to x 2 to 14 between them and the backrest at z 12 to 16.
				shape = Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16),
						box(2, 1, 0, 14, 7, 16), box(1, 7, 12, 15, 21, 16));
			}
			case EAST -> {
				shape = Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18),
						box(0, 1, 2, 16, 7, 14), box(0, 7, 1, 4, 21, 15));
			}
			case WEST -> {
				shape = Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2),
						box(0, 1, 2, 16, 7, 14), box(12, 7, 1, 16, 21, 15));
			}
			default -> {
				shape = Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16),
						box(2, 1, 0, 14, 7, 16), box(1, 7, 0, 15, 21, 4));
			}
			}
			return shape;
		}
		// Facing NORTH, there is only the east armrest, so the seat runs from x 0 up to it at 14.
		// State 5 repeats exactly these boxes.
		if (state.getValue(BLOCKSTATE) == 2) {
			VoxelShape shape = Shapes.empty();
			switch (state.getValue(FACING)) {
			case NORTH -> {
				shape = Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 12, 15, 21, 16));
			}
			case EAST -> {
				shape = Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14), box(0, 7, 0, 4, 21, 15));
			}
			case WEST -> {
				shape = Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 16), box(12, 7, 1, 16, 21, 16));
			}
			default -> {
				shape = Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 0, 16, 21, 4));
			}
			}
			return shape;
		}
		// This mirrors state 2, with one west armrest for NORTH and a seat from x 2 to 16. State 4
		// repeats these boxes exactly.
		if (state.getValue(BLOCKSTATE) == 3) {
			VoxelShape shape = Shapes.empty();
			switch (state.getValue(FACING)) {
			case NORTH -> {
				shape = Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 12, 16, 21, 16));
			}
			case EAST -> {
				shape = Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16), box(0, 7, 1, 4, 21, 16));
			}
			case WEST -> {
				shape = Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14), box(12, 7, 0, 16, 21, 15));
			}
			default -> {
				shape = Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 0, 15, 21, 4));
			}
			}
			return shape;
		}
		if (state.getValue(BLOCKSTATE) == 4) {
			VoxelShape shape = Shapes.empty();
			switch (state.getValue(FACING)) {
			case NORTH -> {
				shape = Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 12, 16, 21, 16));
			}
			case EAST -> {
				shape = Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16), box(0, 7, 1, 4, 21, 16));
			}
			case WEST -> {
				shape = Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14), box(12, 7, 0, 16, 21, 15));
			}
			default -> {
				shape = Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 0, 15, 21, 4));
			}
			}
			return shape;
		}
		if (state.getValue(BLOCKSTATE) == 5) {
			VoxelShape shape = Shapes.empty();
			switch (state.getValue(FACING)) {
			case NORTH -> {
				shape = Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 12, 15, 21, 16));
			}
			case EAST -> {
				shape = Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14), box(0, 7, 0, 4, 21, 15));
			}
			case WEST -> {
				shape = Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 16), box(12, 7, 1, 16, 21, 16));
			}
			default -> {
				shape = Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 0, 16, 21, 4));
			}
			}
			return shape;
		}
		// BLOCKSTATE 0 lands here, with no armrests, a full-width seat from y 1 to 7, and a
		// 4-pixel backrest up to y 21 on the side away from FACING, for example z 12 to 16 for
		// NORTH and x 0 to 4 for EAST.
		VoxelShape shape = Shapes.empty();
		switch (state.getValue(FACING)) {
		case NORTH -> {
			shape = Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 12, 16, 21, 16));
		}
		case EAST -> {
			shape = Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 0, 4, 21, 16));
		}
		case WEST -> {
			shape = Shapes.or(box(0, 1, 0, 16, 7, 16), box(12, 7, 0, 16, 21, 16));
		}
		default -> {
			shape = Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 0, 16, 21, 4));
		}
		}
		return shape;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// BLOCKSTATE must be registered here, or the getValue calls in the light function and in
		// getShape would fail for every state.
		builder.add(FACING, BLOCKSTATE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Facing is the opposite of the player's horizontal look. A player looking north places a
		// SOUTH sofa whose backrest sits at z 0 to 4, away from them. The super call gives the
		// default state, so BLOCKSTATE starts at 0.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// Only FACING turns, and BLOCKSTATE is carried over unchanged.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// The mirror is converted into the rotation it implies for the current facing and applied
		// through rotate above.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// This runs after the superclass step with the newly placed state. neighborChanged repeats
		// the call whenever a neighbour update reaches this position.
		Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
		Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// This is the same procedure as setPlacedBy, so a scheduled tick repeats that step with
		// only the coordinates.
		Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// The placing entity and item stack are not passed on, so the procedure gets only the
		// world and coordinates.
		Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The superclass result is discarded.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		// SUCCESS is returned whatever ChairSpawnProcedure does, so every empty-hand use counts as
		// handled.
		return InteractionResult.SUCCESS;
	}
}
