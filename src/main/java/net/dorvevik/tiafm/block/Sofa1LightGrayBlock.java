/*
 * Defines a light-gray sofa block whose state pairs a horizontal FACING with a BLOCKSTATE integer
 * from 0 to 5, and each value selects its own hit-box layout. getShape reads both properties to
 * build the outline. Placement sets FACING from the player's view, while rotate and mirror change
 * only FACING. Placement, neighbour updates, scheduled ticks and placement by an entity pass the
 * block's coordinates to procedures, and an empty-handed use also passes the player to a seating
 * procedure.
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

public class Sofa1LightGrayBlock extends Block {
	/**
	 * The range 0 to 5 is fixed here, so getShape needs no branch for any other value. The
	 * constructor never sets this property, so the default state keeps whatever value
	 * stateDefinition.any() carries.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
	/**
	 * Reusing the vanilla horizontal facing allows only NORTH, EAST, SOUTH and WEST, so each
	 * switch below is exhaustive with one default branch.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public Sofa1LightGrayBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 10 let a player mine the sofa. Every BLOCKSTATE value
		// maps to light level 0.
		super(properties.sound(SoundType.WOOD).strength(1, 10).lightLevel(s -> {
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
		// Only FACING is set explicitly, so every placement begins facing north until
		// getStateForPlacement overrides it.
		registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	/**
	 * Together with getLightBlock returning 0 and noOcclusion, this keeps the sofa from darkening
	 * the blocks beneath it.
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
	 * An empty visual shape means the game ignores this block when it shades neighbouring faces.
	 */
	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	/**
	 * Box coordinates are in sixteenths of a block, and boxes may extend past the cell. For
	 * example, BLOCKSTATE 1 facing north unions armrests at x -2..2 and 14..18, a seat at x 2..14
	 * and y 1..7, and a backrest at z 12..16 rising to y 21. The default branch in each switch
	 * stands for NORTH.
	 */
	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		if (state.getValue(BLOCKSTATE) == 1) {
			return switch (state.getValue(FACING)) {
				default ->
					Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(2, 1, 0, 14, 7, 16),
							box(1, 7, 12, 15, 21, 16));

				case EAST ->
					Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 2, 16, 7, 14), box(0, 7, 1, 4, 21, 15));

				case WEST ->
					Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 14), box(12, 7, 1, 16, 21, 15));

				case SOUTH ->
					Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 14, 7, 16), box(1, 7, 0, 15, 21, 4));
			};
		} else {
			// With BLOCKSTATE 2 facing north, only the armrest at x 14..18 remains, and the seat
			// runs from x 0 to 14.
			if (state.getValue(BLOCKSTATE) == 2) {
				return switch (state.getValue(FACING)) {
					default ->
						Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 12, 15, 21, 16));

					case EAST ->
						Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14), box(0, 7, 0, 4, 21, 15));

					case WEST ->
						Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 16), box(12, 7, 1, 16, 21, 16));

					case SOUTH ->
						Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 0, 16, 21, 4));
				};
			} else {
				// With BLOCKSTATE 3 facing north, only the armrest at x -2..2 remains, and the
				// seat runs from x 2 to 16.
				if (state.getValue(BLOCKSTATE) == 3) {
					return switch (state.getValue(FACING)) {
						default ->
							Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 12, 16, 21, 16));

						case EAST ->
							Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16), box(0, 7, 1, 4, 21, 16));

						case WEST ->
							Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14), box(12, 7, 0, 16, 21, 15));

						case SOUTH ->
							Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 0, 15, 21, 4));
					};
				} else {
					// These boxes match the BLOCKSTATE 3 branch for every facing.
					if (state.getValue(BLOCKSTATE) == 4) {
						return switch (state.getValue(FACING)) {
							default ->
								Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 12, 16, 21, 16));

							case EAST ->
								Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16), box(0, 7, 1, 4, 21, 16));

							case WEST ->
								Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14), box(12, 7, 0, 16, 21, 15));

							case SOUTH ->
								Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 0, 15, 21, 4));
						};
					} else {
						// These boxes match the BLOCKSTATE 2 branch for every facing.
						if (state.getValue(BLOCKSTATE) == 5) {
							return switch (state.getValue(FACING)) {
								default ->
									Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 12, 15, 21, 16));

								case EAST ->
									Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14), box(0, 7, 0, 4, 21, 15));

								case WEST ->
									Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 16), box(12, 7, 1, 16, 21, 16));

								case SOUTH ->
									Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 0, 16, 21, 4));
							};
						} else {
							// BLOCKSTATE 0 lands here. It has no armrests, a full-width seat from
							// y 1 to 7, and a backrest 4 pixels deep on the back side.
							return switch (state.getValue(FACING)) {
								default ->
									Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 12, 16, 21, 16));

								case EAST ->
									Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 0, 4, 21, 16));

								case WEST ->
									Shapes.or(box(0, 1, 0, 16, 7, 16), box(12, 7, 0, 16, 21, 16));

								case SOUTH ->
									Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 0, 16, 21, 4));
							};
						}
					}
				}
			}
		}
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Both properties must be registered before the constructor or getShape reads them, or
		// getValue would throw.
		super.createBlockStateDefinition(builder);
		builder.add(FACING, BLOCKSTATE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// The sofa faces opposite the player's horizontal look. A player looking north places it
		// facing south, with its front toward them. BLOCKSTATE keeps the default state's value.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// Only FACING turns. A 90-degree clockwise rotation takes NORTH to EAST and leaves
		// BLOCKSTATE as it was.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// The mirror is converted into the rotation it implies for the current facing, so the same
		// FACING-only rotate path applies.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		// The base handling runs first, then the procedure receives the newly placed state.
		super.onPlace(blockstate, world, pos, oldState, moving);
		Sofa1AddedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
		// Every neighbour update passes the current state to the procedure, so the procedure sees
		// the sofa as it is before any change.
		Sofa1NeighbourProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// A scheduled tick reruns the same procedure that setPlacedBy calls, here without an
		// entity.
		Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// This runs after the base placement logic, with the placer and item stack not passed on.
		Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// The base result is discarded, and SUCCESS is returned whatever the procedure does.
		ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return InteractionResult.SUCCESS;
	}
}
