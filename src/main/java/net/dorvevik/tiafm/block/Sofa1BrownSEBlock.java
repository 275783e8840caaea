/*
 * Defines a directional sofa block whose collision and outline shape is chosen from two state
 * properties: FACING and a 0–5 connection variant, BLOCKSTATE. Placement sets FACING toward the
 * placing player. External procedures are then triggered from the block's lifecycle hooks: the
 * connect procedure runs on placement and on each neighbor change, the placed-by procedure runs on
 * player placement and on scheduled ticks, and using the block with an empty hand runs the
 * chair-spawn procedure.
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
import net.dorvevik.tiafm.procedures.Sofa1SEConnectProcedure;
import net.dorvevik.tiafm.procedures.Sofa1SEPlacedByProcedure;

public class Sofa1BrownSEBlock extends Block {

	/**
	 * Connection variant selecting which armrest boxes getShape adds. Variants 2 and 5 give
	 * identical shapes, and so do 3 and 4.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public Sofa1BrownSEBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 and explosion resistance 10. Every branch of the lightLevel chain yields 0,
		// so no variant emits light. dynamicShape tells the game not to cache the shape, since it
		// changes with BLOCKSTATE.
		super(properties.sound(SoundType.WOOD).strength(1f, 10f)
				.lightLevel(s -> s.getValue(BLOCKSTATE) == 1 ? 0 : s.getValue(BLOCKSTATE) == 2 ? 0 : s.getValue(BLOCKSTATE) == 3 ? 0 : s.getValue(BLOCKSTATE) == 4 ? 0
						: s.getValue(BLOCKSTATE) == 5 ? 0 : 0)
				.noOcclusion().isRedstoneConductor((bs, br, bp) -> false).dynamicShape());
		// Only FACING is set here, so BLOCKSTATE keeps whatever value stateDefinition.any()
		// picked.
		registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	/**
	 * Together with getLightBlock returning 0, this lets sky and block light pass through the sofa
	 * unchanged.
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
	 * An empty visual shape stops the sofa from darkening or culling neighbouring faces, in line
	 * with noOcclusion above.
	 */
	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The outline depends on the connection variant (BLOCKSTATE) and the facing
		if (state.getValue(BLOCKSTATE) == 1) {
			// Box units are sixteenths of a block, so -2 and 18 reach past the block's edges and
			// 21 reaches above it. For NORTH, the armrests are the x -2..2 and 14..18 boxes, the
			// seat narrows to x 2..14, and the backrest sits at z 12..16.
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(2, 1, 0, 14, 7, 16),
						box(1, 7, 12, 15, 21, 16));
				case EAST -> Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 2, 16, 7, 14),
						box(0, 7, 1, 4, 21, 15));
				case WEST -> Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 14),
						box(12, 7, 1, 16, 21, 15));
				default -> Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 14, 7, 16),
						box(1, 7, 0, 15, 21, 4));
			};
		}
		if (state.getValue(BLOCKSTATE) == 2) {
			// Only the armrest at x 14..18 (for NORTH) is kept, and the seat widens to x 0..14 to
			// meet the open side.
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 12, 15, 21, 16));
				case EAST -> Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14), box(0, 7, 0, 4, 21, 15));
				case WEST -> Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 16), box(12, 7, 1, 16, 21, 16));
				default -> Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 0, 16, 21, 4));
			};
		}
		if (state.getValue(BLOCKSTATE) == 3) {
			// This is the mirror of variant 2: only the armrest at x -2..2 (for NORTH) remains,
			// and the seat spans x 2..16.
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 12, 16, 21, 16));
				case EAST -> Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16), box(0, 7, 1, 4, 21, 16));
				case WEST -> Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14), box(12, 7, 0, 16, 21, 15));
				default -> Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 0, 15, 21, 4));
			};
		}
		if (state.getValue(BLOCKSTATE) == 4) {
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 12, 16, 21, 16));
				case EAST -> Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16), box(0, 7, 1, 4, 21, 16));
				case WEST -> 
						Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14), box(12, 7, 0, 16, 21, 15));
				default -> Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 0, 15, 21, 4));
			};
		}
		if (state.getValue(BLOCKSTATE) == 5) {
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 12, 15, 21, 16));
				case EAST -> Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 0, 16, 7, 14), box(0, 7, 0, 4, 21, 15));
				case WEST -> Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 16), box(12, 7, 1, 16, 21, 16));
				default -> Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 0, 16, 21, 4));
			};
		}
		// Variant 0 has no armrests: a full-width seat from y 1 to 7, plus a 4-thick backrest up
		// to y 21 on the side opposite the facing (NORTH puts it at z 12..16, EAST at x 0..4).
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
		// Both properties must be registered here, or any setValue on them in this class throws.
		builder.add(FACING, BLOCKSTATE);

	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// The facing is the opposite of the player's horizontal look direction, so the front of
		// the sofa faces the player.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// The mirror is turned into the rotation it implies for the current facing, so rotate
		// handles both cases.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// This runs with the newly placed state on every placement, including non-player ones such
		// as moves, and before setPlacedBy.
		Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
		// The connect procedure runs again whenever any neighbor changes, so the variant follows
		// blocks added or removed nearby.
		Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The parent's result is discarded. The chair-spawn procedure gets the clicking player,
		// and SUCCESS is always returned, which consumes the interaction on both client and
		// server.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return InteractionResult.SUCCESS;
	}

}
