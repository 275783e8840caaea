/*
 * Defines a sofa block that faces one of four horizontal directions and takes one of six shape
 * variants, chosen by an integer state. Placement turns the sofa toward the player, and rotating
 * or mirroring it changes only that facing. Placement, neighbour updates, scheduled ticks and
 * placement by an entity each call an outside procedure with the block coordinates as separate
 * integers; the placement and neighbour calls also pass the state. Using the block with an empty
 * hand calls a seating procedure and always reports success. The sofa lets skylight through and
 * blocks no light.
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.redstone.Orientation;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.dorvevik.tiafm.procedures.ChairSpawnProcedure;
import net.dorvevik.tiafm.procedures.Sofa1AddedProcedure;
import net.dorvevik.tiafm.procedures.Sofa1NeighbourProcedure;
import net.dorvevik.tiafm.procedures.Sofa1PlacedByProcedure;

public class Sofa1BlackBlock extends Block {
	/**
	 * Selects which shape getShape returns; values 1 to 5 add arm pieces, and 0 falls through to
	 * the armless seat.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
	/**
	 * Reuses the vanilla horizontal facing property, so only NORTH, EAST, SOUTH and WEST can
	 * occur.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public Sofa1BlackBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 10, as on the other furniture, let a player mine the sofa.
		super(properties.sound(SoundType.WOOD).strength(1, 10).lightLevel(s -> {
			// Every BLOCKSTATE value, 0 included, gives light level 0, so the sofa never emits
			// light.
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
		// BLOCKSTATE is not set here, so the default state keeps the property's lowest value, 0.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		return true;
	}

	/**
	 * Returning 0 here, together with propagatesSkylightDown, lets light pass through the sofa
	 * without dimming.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return 0;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Boxes are in pixels, 16 to a block, so -2 or 18 put arm pieces 2 pixels into the next
		// cell and y 21 puts the backrest above the top. With BLOCKSTATE 1 and facing NORTH, the
		// arms span x -2 to 2 and 14 to 18, the seat spans x 2 to 14, and the backrest sits at z
		// 12 to 16.
		if (state.getValue(BLOCKSTATE) == 1) {
			// State 1 has arms on both sides. For every facing, the backrest is on the side
			// opposite FACING.
			return switch (state.getValue(FACING)) {
				case NORTH ->
					Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16),
							box(2, 1, 0, 14, 7, 16), box(1, 7, 12, 15, 21, 16));
				case EAST ->
					Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18),
							box(0, 1, 2, 16, 7, 14), box(0, 7, 1, 4, 21, 15));
				case WEST ->
					Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2),
							box(0, 1, 2, 16, 7, 14), box(12, 7, 1, 16, 21, 15));
				default ->
					Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16),
							box(2, 1, 0, 14, 7, 16), box(1, 7, 0, 15, 21, 4));
			};
		} else if (state.getValue(BLOCKSTATE) == 2) {
			// States 2 and 5 return identical shapes: with facing NORTH, one arm on the +x side
			// and the seat stretched to the x 0 edge.
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 12, 15, 21, 16));
				case EAST -> Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14), box(0, 7, 0, 4, 21, 15));
				case WEST -> Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 16), box(12, 7, 1, 16, 21, 16));
				default -> Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 0, 16, 21, 4));
			};
		} else if (state.getValue(BLOCKSTATE) == 3) {
			// States 3 and 4 share the same shapes, with the single arm on the other side from
			// states 2 and 5.
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 12, 16, 21, 16));
				case EAST -> Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16), box(0, 7, 1, 4, 21, 16));
				case WEST -> Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14), box(12, 7, 0, 16, 21, 15));
				default -> Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 0, 15, 21, 4));
			};
		} else if (state.getValue(BLOCKSTATE) == 4) {
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 12, 16, 21, 16));
				case EAST -> Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16), box(0, 7, 1, 4, 21, 16));
				case WEST -> Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14), box(12, 7, 0, 16, 21, 15));
				default -> Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 0, 15, 21, 4));
			};
		} else if (state.getValue(BLOCKSTATE) == 5) {
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 12, 15, 21, 16));
				case EAST -> Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14), box(0, 7, 0, 4, 21, 15));
				case WEST -> Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 16), box(12, 7, 1, 16, 21, 16));
				default -> Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 0, 16, 21, 4));
			};
		}
		// Only BLOCKSTATE 0 reaches this point. It gives a full-width seat plus backrest with no
		// arms.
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
		// Both properties must be added here, or setValue and getValue on them would throw.
		builder.add(FACING, BLOCKSTATE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// A player looking north places the sofa facing SOUTH, so the backrest, at z 0 to 4, ends
		// up on the side away from the player.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// Only FACING changes and BLOCKSTATE is kept. For example, CLOCKWISE_90 turns NORTH into
		// EAST.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// The mirror is turned into a rotation of the current facing, so the arm variant in
		// BLOCKSTATE is not swapped.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// The super call runs first, then the procedure receives the newly placed state and the
		// block coordinates.
		Sofa1AddedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock,
			@Nullable Orientation orientation, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
		// The procedure runs after the default neighbour handling and gets the state this block
		// held when the update arrived.
		Sofa1NeighbourProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// A scheduled tick reruns the procedure used after placement by an entity; that procedure
		// receives coordinates only, no state.
		Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity,
			ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// Vanilla calls this after the block is set, so onPlace has already run its procedure by
		// now.
		Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// The super result is discarded. SUCCESS is returned whatever the seating procedure does
		// with the player.
		ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return InteractionResult.SUCCESS;
	}
}
