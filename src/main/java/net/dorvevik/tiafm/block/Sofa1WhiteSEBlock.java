/*
 * A furniture block whose outline is chosen from a connection number, BLOCKSTATE (0 to 5), and a
 * horizontal FACING. Placement sets FACING to face the player. onPlace and neighborChanged both
 * pass the coordinates and current state to Sofa1SEConnectProcedure, so the connection is looked
 * at again on placement and on every neighbour change. setPlacedBy and scheduled ticks call
 * Sofa1SEPlacedByProcedure with coordinates only. A right-click with an empty hand calls
 * ChairSpawnProcedure with the player.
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

public class Sofa1WhiteSEBlock extends Block {
	/**
	 * The range is 0 to 5. The constructor does not set a default value, so the default comes from
	 * stateDefinition.any(). getShape gives values 0 and anything unmatched the plain seat shape.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
	/**
	 * This reuses the vanilla horizontal facing property, so only NORTH, SOUTH, EAST and WEST can
	 * occur, and rotate and mirror work on it directly.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public Sofa1WhiteSEBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 10, as on the other furniture, let a player mine the
		// sofa. dynamicShape is needed because the outline changes with
		// BLOCKSTATE and FACING.
		super(properties.sound(SoundType.WOOD).strength(1.0F, 10).lightLevel(s -> 0).noOcclusion().isRedstoneConductor((bs, br, bp) -> false).dynamicShape());
		// Only FACING is set here. BLOCKSTATE keeps whatever value any() picked.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	/**
	 * Together with noOcclusion and a light block of 0, this lets sky light and block light pass
	 * through the block unchanged.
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
	public VoxelShape getVisualShape(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		// This is empty for every state, unlike getShape, which always returns boxes.
		return Shapes.empty();
	}

	// Outline depends on the sofa's connection state and its facing
	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// box() works in sixteenths of a block. For example, box(0, 1, 0, 16, 7, 16) is a seat
		// slab from 1/16 to 7/16 high over the whole footprint. Values such as -2, 18 or 21 reach
		// up to 2 pixels past the cell sideways and 5 pixels above it.
		int bstate = state.getValue(BLOCKSTATE);
		if (bstate == 1) {
			// State 1 has side pieces on both flanks. For EAST these are the strips at z -2..2 and
			// z 14..18, with the seat narrowed to z 2..14 between them and the backrest at x 0..4.
			return switch (state.getValue(FACING)) {
            	case EAST -> Shapes.or(box(0, 5, -2, 16, 12, 2),
                	box(0, 0, -1, 16, 5, 2),
                	box(0, 0, 14, 16, 5, 17),
                	box(0, 5, 14, 16, 12, 18),
                	box(0, 1, 2, 16, 7, 14),
                	box(0, 7, 1, 4, 21, 15));
            	case WEST -> Shapes.or(box(0, 5, 14, 16, 12, 18),
                	box(0, 0, 14, 16, 5, 17),
                	box(0, 0, -1, 16, 5, 2),
                	box(0, 5, -2, 16, 12, 2),
                	box(0, 1, 2, 16, 7, 14),
                	box(12, 7, 1, 16, 21, 15));
            	case NORTH -> Shapes.or(box(-2, 5, 0, 2, 12, 16),
                	box(-1, 0, 0, 2, 5, 16),
                	box(14, 0, 0, 17, 5, 16),
                	box(14, 5, 0, 18, 12, 16),
                	box(2, 1, 0, 14, 7, 16),
                	box(1, 7, 12, 15, 21, 16));
            	// Because FACING is horizontal only, default here is SOUTH. Its backrest is the z
            	// 0..4 strip.
            	default -> Shapes.or(box(14, 5, 0, 18, 12, 16),
                	box(14, 0, 0, 17, 5, 16),
                	box(-1, 0, 0, 2, 5, 16),
                	box(-2, 5, 0, 2, 12, 16),
                	box(2, 1, 0, 14, 7, 16),
                	box(1, 7, 0, 15, 21, 4));
        	};
		} else if (bstate == 2) {
        	// State 2 keeps only one flank. For EAST that is z 14..18, and the seat and backrest
        	// run out to z 0 on the open side.
        	return switch (state.getValue(FACING)) {
            	case EAST -> Shapes.or(box(0, 0, 14, 16, 5, 17),
                	box(0, 5, 14, 16, 12, 18),
                	box(0, 1, 0, 16, 7, 14),
                	box(0, 7, 0, 4, 21, 15));
            	case WEST -> Shapes.or(box(0, 0, -1, 16, 5, 2),
                	box(0, 5, -2, 16, 12, 2),
                	box(0, 1, 2, 16, 7, 16),
                	box(12, 7, 1, 16, 21, 16));
            	case NORTH -> Shapes.or(box(14, 0, 0, 17, 5, 16),
                	box(14, 5, 0, 18, 12, 16),
                	box(0, 1, 0, 14, 7, 16),
                	box(0, 7, 12, 15, 21, 16));
            	default -> Shapes.or(box(-1, 0, 0, 2, 5, 16),
                	box(-2, 5, 0, 2, 12, 16),
                	box(2, 1, 0, 16, 7, 16),
                	box(1, 7, 0, 16, 21, 4));
        	};
		} else if (bstate == 3) {
        	// State 3 keeps the opposite flank from state 2. For EAST the side pieces are at z
        	// -2..2, and the seat runs to z 16.
        	return switch (state.getValue(FACING)) {
            	case EAST -> Shapes.or(box(0, 5, -2, 16, 12, 2),
                	box(0, 0, -1, 16, 5, 2),
                	box(0, 1, 2, 16, 7, 16),
                	box(0, 7, 1, 4, 21, 16));
            	case WEST -> Shapes.or(box(0, 5, 14, 16, 12, 18),
                	box(0, 0, 14, 16, 5, 17),
                	box(0, 1, 0, 16, 7, 14),
                	box(12, 7, 0, 16, 21, 15));
            	case NORTH -> Shapes.or(box(-2, 5, 0, 2, 12, 16),
                	box(-1, 0, 0, 2, 5, 16),
                	box(2, 1, 0, 16, 7, 16),
                	box(1, 7, 12, 16, 21, 16));
            	default -> Shapes.or(box(14, 5, 0, 18, 12, 16),
                	box(14, 0, 0, 17, 5, 16),
                	box(0, 1, 0, 14, 7, 16),
                	box(0, 7, 0, 15, 21, 4));
        	};
		} else if (bstate == 4) {
        	// Every facing in state 4 uses the same boxes as state 3. A change to one does not
        	// carry over to the other.
        	return switch (state.getValue(FACING)) {
            	case EAST -> Shapes.or(box(0, 5, -2, 16, 12, 2),
                	box(0, 0, -1, 16, 5, 2),
                	box(0, 1, 2, 16, 7, 16),
                	box(0, 7, 1, 4, 21, 16));
            	case WEST -> Shapes.or(box(0, 5, 14, 16, 12, 18),
                	box(0, 0, 14, 16, 5, 17),
                	box(0, 1, 0, 16, 7, 14),
                	box(12, 7, 0, 16, 21, 15));
            	case NORTH -> Shapes.or(box(-2, 5, 0, 2, 12, 16),
                	box(-1, 0, 0, 2, 5, 16),
                	box(2, 1, 0, 16, 7, 16),
                	box(1, 7, 12, 16, 21, 16));
            	default -> Shapes.or(box(14, 5, 0, 18, 12, 16),
                	box(14, 0, 0, 17, 5, 16),
                	box(0, 1, 0, 14, 7, 16),
                	box(0, 7, 0, 15, 21, 4));
        	};
		} else if (bstate == 5) {
        	// Every facing in state 5 uses the same boxes as state 2.
        	return switch (state.getValue(FACING)) {
            	case EAST -> Shapes.or(box(0, 0, 14, 16, 5, 17),
                	box(0, 5, 14, 16, 12, 18),
                	box(0, 1, 0, 16, 7, 14),
                	box(0, 7, 0, 4, 21, 15));
            	case WEST -> Shapes.or(box(0, 0, -1, 16, 5, 2),
                	box(0, 5, -2, 16, 12, 2),
                	box(0, 1, 2, 16, 7, 16),
                	box(12, 7, 1, 16, 21, 16));
            	case NORTH -> Shapes.or(box(14, 0, 0, 17, 5, 16),
                	box(14, 5, 0, 18, 12, 16),
                	box(0, 1, 0, 14, 7, 16),
                	box(0, 7, 12, 15, 21, 16));
            	default -> Shapes.or(box(-1, 0, 0, 2, 5, 16),
                	box(-2, 5, 0, 2, 12, 16),
                	box(2, 1, 0, 16, 7, 16),
                	box(1, 7, 0, 16, 21, 4));
        	};
		} else {
			// This branch is reached for state 0, which has no side pieces: only the full-width
			// seat and backrest. For EAST the backrest is x 0..4; for WEST it is x 12..16.
			return switch (state.getValue(FACING)) {
            	case EAST -> Shapes.or(box(0, 1, 0, 16, 7, 16),
                	box(0, 7, 0, 4, 21, 16));
            	case WEST -> Shapes.or(box(0, 1, 0, 16, 7, 16),
                	box(12, 7, 0, 16, 21, 16));
            	case NORTH -> Shapes.or(box(0, 1, 0, 16, 7, 16),
                	box(0, 7, 12, 16, 21, 16));
            	default -> Shapes.or(box(0, 1, 0, 16, 7, 16),
                	box(0, 7, 0, 16, 21, 4));
        	};
    	}
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Both properties must be added here, because getValue and setValue on a property the
		// state does not have throw an exception.
		super.createBlockStateDefinition(builder);
        builder.add(FACING, BLOCKSTATE);
	}

	@Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The facing is the opposite of the way the player looks. For example, a player looking
        // north gets SOUTH, whose backrest (z 0..4) sits on the north edge, away from the player.
        // BLOCKSTATE stays at the default from super.
        return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    public BlockState rotate(BlockState state, Rotation rot) {
        // Only FACING turns; the BLOCKSTATE number is kept as it was.
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // The mirror is turned into a rotation for the current facing, and rotate is then applied,
        // so BLOCKSTATE is again left alone.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }

	@Override
    public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        super.onPlace(blockstate, world, pos, oldState, moving);
        // This runs after super.onPlace and gets the newly placed state, along with integer
        // coordinates rather than the BlockPos.
        Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
    }

    @Override
    public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock,
            @Nullable Orientation orientation, boolean moving) {
        super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
        // This is the same call as in onPlace. Any neighbour update, whatever neighborBlock or
        // orientation is, leads to it.
        Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
    }

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// This runs only when a tick has been scheduled at this position. It gets no state
		// argument, unlike the connect procedure.
		Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// Only the coordinates are passed on; the placing entity and the item stack are not used.
		Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The result of super is dropped. The method returns SUCCESS whatever ChairSpawnProcedure
		// does, so every empty-hand click is reported as handled.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return InteractionResult.SUCCESS;
	}
}
