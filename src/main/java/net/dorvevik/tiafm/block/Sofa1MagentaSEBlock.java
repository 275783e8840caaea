/*
 * Defines a furniture block whose outline is chosen from a horizontal FACING and a six-value
 * BLOCKSTATE property. Placement turns the front toward the placing player. onPlace and
 * neighborChanged both pass the current state and position to Sofa1SEConnectProcedure. setPlacedBy
 * and scheduled ticks run Sofa1SEPlacedByProcedure with the coordinates alone. Using the block
 * with an empty hand runs ChairSpawnProcedure for the player, and the block lets light through
 * without hiding neighbour faces.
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

public class Sofa1MagentaSEBlock extends Block {
	/**
	 * Range 0 to 5, used by getShape to decide which armrests are drawn. For NORTH, 1 has armrests
	 * on both x sides, 2 and 5 only at x 14 to 18, 3 and 4 only at x -2 to 2, and 0 has none.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public Sofa1MagentaSEBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 10, as on the other furniture, let a player mine the
		// sofa. Every BLOCKSTATE value gives light level 0.
		super(properties.sound(SoundType.WOOD).strength(1f, 10f).lightLevel(state -> {
			if (state.getValue(BLOCKSTATE) == 1)
				return 0;
			if (state.getValue(BLOCKSTATE) == 2)
				return 0;
			if (state.getValue(BLOCKSTATE) == 3)
				return 0;
			if (state.getValue(BLOCKSTATE) == 4)
				return 0;
			if (state.getValue(BLOCKSTATE) == 5)
				return 0;
			return 0;
		}).noOcclusion().isRedstoneConductor((bs, br, bp) -> false).dynamicShape());
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	/**
	 * Together with getLightBlock returning 0, sky light and block light pass through the sofa as
	 * they would through an empty cell.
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
	 * Empty for every state, so the block's outline and hit area come from getShape alone.
	 */
	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Boxes are in sixteenths of a block. The seat spans y 1 to 7, and the backrest rises to y
		// 21, above the block top. Armrests reach -2 or 18, past the cell edges. The backrest sits
		// on the side opposite FACING, so NORTH puts it at z 12 to 16 and EAST at x 0 to 4.
		if (state.getValue(BLOCKSTATE) == 1) {
			return switch (state.getValue(FACING)) {
			case NORTH ->
				Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16), box(2, 1, 0, 14, 7, 16), box(1, 7, 12, 15, 21, 16));
			case EAST ->
				Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18), box(0, 1, 2, 16, 7, 14), box(0, 7, 1, 4, 21, 15));
			case WEST ->
				Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2), box(0, 1, 2, 16, 7, 14), box(12, 7, 1, 16, 21, 15));
			default ->
				Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16), box(2, 1, 0, 14, 7, 16), box(1, 7, 0, 15, 21, 4));
		};}
		else if (state.getValue(BLOCKSTATE) == 2) {
			// Value 2 builds the same boxes as value 5, and value 3 the same as value 4, so each
			// pair shares an outline for every facing.
			return switch (state.getValue(FACING)) {
			case NORTH ->
				Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 12, 15, 21, 16));
			case EAST ->
				Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14), box(0, 7, 0, 4, 21, 15));
			case WEST ->
				Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16), box(12, 7, 1, 16, 21, 16));
			default ->
				Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 0, 16, 21, 4));
		};}
		else if (state.getValue(BLOCKSTATE) == 3) {
			return switch (state.getValue(FACING)) {
			case NORTH ->
				Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 12, 16, 21, 16));
			case EAST ->
				Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16), box(0, 7, 1, 4, 21, 16));
			case WEST ->
				Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14), box(12, 7, 0, 16, 21, 15));
			default ->
				Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 0, 15, 21, 4));
		};}
		else if (state.getValue(BLOCKSTATE) == 4) {
			return switch (state.getValue(FACING)) {
			case NORTH ->
				Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 12, 16, 21, 16));
			case EAST ->
				Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16), box(0, 7, 1, 4, 21, 16));
			case WEST ->
				Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14), box(12, 7, 0, 16, 21, 15));
			default ->
				Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 0, 15, 21, 4));
		};}
		else if (state.getValue(BLOCKSTATE) == 5) {
			return switch (state.getValue(FACING)) {
			case NORTH ->
				Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16), box(0, 1, 0, 14, 7, 16), box(0, 7, 12, 15, 21, 16));
			case EAST ->
				Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17), box(0, 1, 0, 16, 7, 14), box(0, 7, 0, 4, 21, 15));
			case WEST ->
				Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2), box(0, 1, 2, 16, 7, 16), box(12, 7, 1, 16, 21, 16));
			default ->
				Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16), box(2, 1, 0, 16, 7, 16), box(1, 7, 0, 16, 21, 4));
		};}
		// Only BLOCKSTATE 0 reaches here: just a full-width seat and backrest, with no armrest
		// boxes.
		return switch (state.getValue(FACING)) {
		case NORTH ->
			Shapes.or(box(0, 7, 12, 16, 21, 16), box(0, 1, 0, 16, 7, 16));
		case EAST ->
			Shapes.or(box(0, 7, 0, 4, 21, 16), box(0, 1, 0, 16, 7, 16));
		case WEST ->
			Shapes.or(box(12, 7, 0, 16, 21, 16), box(0, 1, 0, 16, 7, 16));
		// The default branch serves SOUTH, the one horizontal facing not named, and puts the
		// backrest at z 0 to 4.
		default ->
			Shapes.or(box(0, 7, 0, 16, 21, 4), box(0, 1, 0, 16, 7, 16));
	};}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING, BLOCKSTATE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// The super call yields the default state, so BLOCKSTATE starts at its default. FACING is
		// flipped from the player's look direction, so a player looking north gets a sofa facing
		// south, front toward them.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// The mirror is turned into the rotation it implies for the current facing and applied
		// through rotate, so only FACING changes and BLOCKSTATE is kept.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Runs once the new state is in the world, for any placement, including ones not made by
		// an entity.
		Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock,
			@Nullable Orientation orientation, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
		// Any neighbour update reruns the same procedure with this block's current state, so later
		// changes beside the sofa are seen too.
		Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// Runs only when a tick has been scheduled for this position, repeating the work
		// setPlacedBy does.
		Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// Called only when an entity places the block, after onPlace has already run the connect
		// procedure for the same position.
		Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The super result is discarded; the procedure receives the block coordinates and the
		// clicking player.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);

		// SUCCESS is returned on both client and server whatever the procedure did, so the click
		// counts as handled.
		return InteractionResult.SUCCESS;
	}
}
