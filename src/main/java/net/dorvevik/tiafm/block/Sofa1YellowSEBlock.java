/*
 * A furniture block whose outline and collision shape depend on two state properties: a horizontal
 * FACING chosen at placement and an integer BLOCKSTATE from 0 to 5 that decides which side pieces
 * are present. Placement and every neighbour update hand the block's position and current state to
 * Sofa1SEConnectProcedure, while placement by an entity and scheduled ticks run
 * Sofa1SEPlacedByProcedure. Nothing in this class writes BLOCKSTATE itself. Using the block with
 * an empty hand passes the player to ChairSpawnProcedure, and light passes through the block
 * unobstructed.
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

public class Sofa1YellowSEBlock extends Block {
	/**
	 * Selects the shape variant in getShape: 0 has no side pieces, 1 has both, 2 and 5 have the
	 * piece on the +x side when facing north, and 3 and 4 have the piece on the -x side. The range
	 * 0 to 5 must stay in step with the branches there.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
	/**
	 * Reuses the vanilla horizontal facing property, so only NORTH, SOUTH, EAST and WEST can
	 * occur.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public Sofa1YellowSEBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 10, as on the other furniture, let a player mine the sofa.
		super(properties.sound(SoundType.WOOD).strength(1, 10).lightLevel(s -> {
			// Every branch, the fallback included, returns 0, so the sofa gives off no light in
			// any BLOCKSTATE.
			if ((s.getValue(BLOCKSTATE) == 1)) {
				return 0;
			} else if ((s.getValue(BLOCKSTATE) == 2)) {
				return 0;
			} else if ((s.getValue(BLOCKSTATE) == 3)) {
				return 0;
			} else if ((s.getValue(BLOCKSTATE) == 4)) {
				return 0;
			} else if ((s.getValue(BLOCKSTATE) == 5)) {
				return 0;
			}
			return 0;
		}).noOcclusion().isRedstoneConductor((state, reader, pos) -> false).dynamicShape());
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	/**
	 * Together with getLightBlock returning 0 and an empty visual shape, this lets sky light and
	 * block light pass through the sofa unchanged.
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
	 * Picks a variant by BLOCKSTATE, then a rotation by FACING, using hand-written boxes in
	 * sixteenths of a block. Coordinates below 0 or above 16 let the side pieces and back reach
	 * past the block's own cube. For example, BLOCKSTATE 1 facing NORTH joins side pieces at x
	 * -2..2 and 14..18, the seat at y 1..7 and the back at z 12..16 rising to y 21.
	 */
	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		if ((state.getValue(BLOCKSTATE) == 1)) {
			VoxelShape shape;
			switch (state.getValue(FACING)) {
				case NORTH -> shape = Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(2, 1, 0, 14, 7, 16),
						box(1, 7, 12, 15, 21, 16));
				case EAST -> shape = Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 2, 16, 7, 14),
						box(0, 7, 1, 4, 21, 15));
				case WEST -> shape = Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 14),
						box(12, 7, 1, 16, 21, 15));
				default -> shape = Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 14, 7, 16),
						box(1, 7, 0, 15, 21, 4));
			}
			return shape;
		} else if ((state.getValue(BLOCKSTATE) == 2)) {
			VoxelShape shape;
			switch (state.getValue(FACING)) {
				// Values 2 and 5 build identical shapes. Facing north, this is the +x side piece
				// with a seat that runs from x 0, leaving no gap on the open side.
				case NORTH -> shape = Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 12, 15, 21, 16));
				case EAST -> shape = Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14), box(0, 7, 0, 4, 21, 15));
				case WEST -> shape = Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 16), box(12, 7, 1, 16, 21, 16));
				default -> shape = Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 0, 16, 21, 4));
			}
			return shape;
		} else if ((state.getValue(BLOCKSTATE) == 3)) {
			VoxelShape shape;
			switch (state.getValue(FACING)) {
				// Values 3 and 4 build identical shapes, the counterpart of 2: the side piece at x
				// -2..2 and a seat that runs to x 16.
				case NORTH -> shape = Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 12, 16, 21, 16));
				case EAST -> shape = Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16), box(0, 7, 1, 4, 21, 16));
				case WEST -> shape = Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14), box(12, 7, 0, 16, 21, 15));
				default -> shape = Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 0, 15, 21, 4));
			}
			return shape;
		} else if ((state.getValue(BLOCKSTATE) == 4)) {
			VoxelShape shape;
			switch (state.getValue(FACING)) {
				case NORTH -> shape = Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 12, 16, 21, 16));
				case EAST -> shape = Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16), box(0, 7, 1, 4, 21, 16));
				case WEST -> shape = Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14), box(12, 7, 0, 16, 21, 15));
				default -> shape = Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 0, 15, 21, 4));
			}
			return shape;
		} else if ((state.getValue(BLOCKSTATE) == 5)) {
			VoxelShape shape;
			switch (state.getValue(FACING)) {
				case NORTH -> shape = Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 12, 15, 21, 16));
				case EAST -> shape = Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14), box(0, 7, 0, 4, 21, 15));
				case WEST -> shape = Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 16), box(12, 7, 1, 16, 21, 16));
				default -> shape = Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 0, 16, 21, 4));
			}
			return shape;
		}
		// BLOCKSTATE 0 is the only value that none of the branches above matches. It gives just
		// the full-width seat and back with no side pieces.
		VoxelShape shape;
		switch (state.getValue(FACING)) {
			case EAST -> shape = Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 0, 4, 21, 16));
			case WEST -> shape = Shapes.or(box(0, 1, 0, 16, 7, 16), box(12, 7, 0, 16, 21, 16));
			case NORTH -> shape = Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 12, 16, 21, 16));
			default -> shape = Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 0, 16, 21, 4));
		}
		return shape;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING, BLOCKSTATE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// FACING is the opposite of the placer's horizontal look direction. A player looking south
		// gets a NORTH-facing sofa whose back lies on the far south side at z 12..16, so the seat
		// opens toward them.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// A mirror is turned into the rotation it applies to the current facing, so only FACING
		// changes and BLOCKSTATE is carried over as is.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Runs after super, passing the state that was just placed together with the block's
		// coordinates.
		Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
		// Each neighbour update repeats the call made on placement with the current state, so
		// whatever the procedure derives from the surroundings is recomputed when they change.
		Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// Scheduled ticks run the same procedure as setPlacedBy; this class schedules no tick
		// itself.
		Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The result of super is discarded. SUCCESS is returned for every empty-hand use, on both
		// client and server, after ChairSpawnProcedure has received the player.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return InteractionResult.SUCCESS;
	}
}
