/*
 * Defines a sofa-like seat block whose shape depends on two state properties: FACING, taken from
 * the placer's view, and BLOCKSTATE, an integer from 0 to 5 that selects which side pieces are
 * added to the seat and back. Placing the block and every neighbour change run
 * Sofa1SEConnectProcedure with the current state. setPlacedBy and scheduled ticks run
 * Sofa1SEPlacedByProcedure, and a bare-hand use runs ChairSpawnProcedure for the player. getShape
 * reads both properties on each call, which is why the block is built with dynamicShape.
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

public class Sofa1GreenSEBlock extends Block {
	/**
	 * Shape selector from 0 to 5. With 0 the shape is only the seat and back, and 1 adds side
	 * pieces on both flanks. 2 and 5 give identical shapes with a piece on one flank, and 3 and 4
	 * give identical shapes with a piece on the other. No method in this class sets it; it is only
	 * read in getShape.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
	/**
	 * Reuses the vanilla horizontal facing, so only NORTH, EAST, SOUTH and WEST occur, and the
	 * shape switches handle SOUTH through their default arm.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public Sofa1GreenSEBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 10. noOcclusion and the false conductor predicate stop
		// the block from hiding neighbouring faces or conducting redstone. dynamicShape makes the
		// game ask getShape each time rather than cache a shape per state.
		super(properties
				.sound(SoundType.WOOD)
				.strength(1f, 10f)
				.lightLevel(s -> 0)
				.noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false)
				.dynamicShape());
		// Only FACING is set here, so BLOCKSTATE keeps whatever value the first state from any()
		// holds. getStateForPlacement starts from this default.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}
	
	/**
	 * Together with getLightBlock returning 0, this lets light pass through the block as if it
	 * were absent.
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
	 * The visual shape is empty, while getShape below still supplies the outline and hit shape.
	 */
	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}
	
	/**
	 * Shapes are built from boxes in 1/16-block units, and several of them reach outside the 0 to
	 * 16 cell. For example, box(1, 7, 12, 15, 21, 16) is a back panel rising to 21/16 = 1.3125
	 * blocks, and box(-2, 5, 0, 2, 12, 16) pokes 2/16 past the west edge. The back always sits on
	 * the side opposite FACING: NORTH puts it at z 12 to 16 and EAST at x 0 to 4.
	 */
	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Each BLOCKSTATE branch repeats one layout in four facings, so a change to a layout has
		// to be made in all four of its cases.
		if(state.getValue(BLOCKSTATE) == 1) {
			return switch (state.getValue(FACING)) {
	            case NORTH -> Shapes.or(
	            	box(-2, 5, 0, 2, 12, 16),
	            	box(-1, 0, 0, 2, 5, 16),
	            	box(14, 0, 0, 17, 5, 16),
	            	box(14, 5, 0, 18, 12, 16),
	            	box(2, 1, 0, 14, 7, 16),
	            	box(1, 7, 12, 15, 21, 16));
	            case EAST -> Shapes.or(
	            	box(0, 5, -2, 16, 12, 2),
	            	box(0, 0, -1, 16, 5, 2),
	            	box(0, 0, 14, 16, 5, 17),
	            	box(0, 5, 14, 16, 12, 18),
	            	box(0, 1, 2, 16, 7, 14),
	            	box(0, 7, 1, 4, 21, 15));
	            case WEST -> Shapes.or(
	            	box(0, 5, 14, 16, 12, 18),
	            	box(0, 0, 14, 16, 5, 17),
	            	box(0, 0, -1, 16, 5, 2),
	            	box(0, 5, -2, 16, 12, 2),
	            	box(0, 1, 2, 16, 7, 14),
	            	box(12, 7, 1, 16, 21, 15));
	            // The default arm serves SOUTH, with the back at z 0 to 4.
	            default -> Shapes.or(
	            	box(14, 5, 0, 18, 12, 16),
	            	box(14, 0, 0, 17, 5, 16),
	            	box(-1, 0, 0, 2, 5, 16),
	            	box(-2, 5, 0, 2, 12, 16),
	            	box(2, 1, 0, 14, 7, 16),
	            	box(1, 7, 0, 15, 21, 4));
			};
		} else if(state.getValue(BLOCKSTATE) == 2) {
			// States 2 and 5 return the same boxes. For NORTH these are one side piece at x 14 to
			// 18 and a seat widened to x 0 to 14.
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
		} else if(state.getValue(BLOCKSTATE) == 3) {
			// States 3 and 4 return the same boxes. For NORTH these are one side piece at x -2 to
			// 2 and a seat from x 2 to 16.
			return switch (state.getValue(FACING)) {
	            case NORTH -> Shapes.or(
	            	box(-2, 5, 0, 2, 12, 16),
	            	box(-1, 0, 0, 2, 5, 16),
	            	box(2, 1, 0, 16, 7, 16),
	            	box(1, 7, 12, 16, 21, 16));
	            case EAST -> Shapes.or(
	            	box(0, 5, -2, 16, 12, 2),
	            	box(0, 0, -1, 16, 5, 2),
	            	box(0, 1, 2, 16, 7, 16),
	            	box(0, 7, 1, 4, 21, 16));
	            case WEST -> Shapes.or(
	            	box(0, 5, 14, 16, 12, 18),
	            	box(0, 0, 14, 16, 5, 17),
	            	box(0, 1, 0, 16, 7, 14),
	            	box(12, 7, 0, 16, 21, 15));
	            default -> Shapes.or(
	            	box(14, 5, 0, 18, 12, 16),
	            	box(14, 0, 0, 17, 5, 16),
	            	box(0, 1, 0, 14, 7, 16),
	            	box(0, 7, 0, 15, 21, 4));
			};
		} else if(state.getValue(BLOCKSTATE) == 4) {
			return switch (state.getValue(FACING)) {
	            case NORTH -> Shapes.or(
	            	box(-2, 5, 0, 2, 12, 16),
	            	box(-1, 0, 0, 2, 5, 16),
	            	box(2, 1, 0, 16, 7, 16),
	            	box(1, 7, 12, 16, 21, 16));
	            case EAST -> Shapes.or(
	            	box(0, 5, -2, 16, 12, 2),
	            	box(0, 0, -1, 16, 5, 2),
	            	box(0, 1, 2, 16, 7, 16),
	            	box(0, 7, 1, 4, 21, 16));
	            case WEST -> Shapes.or(
	            	box(0, 5, 14, 16, 12, 18),
	            	box(0, 0, 14, 16, 5, 17),
	            	box(0, 1, 0, 16, 7, 14),
	            	box(12, 7, 0, 16, 21, 15));
	            default -> Shapes.or(
	            	box(14, 5, 0, 18, 12, 16),
	            	box(14, 0, 0, 17, 5, 16),
	            	box(0, 1, 0, 14, 7, 16),
	            	box(0, 7, 0, 15, 21, 4));
			};
		} else if(state.getValue(BLOCKSTATE) == 5) {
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
		// State 0, and any value not matched above, gives only a full-width seat at height 1 to 7
		// and a back reaching height 21.
		return switch (state.getValue(FACING)) {
            case NORTH -> Shapes.or(
            	box(0, 1, 0, 16, 7, 16),
            	box(0, 7, 12, 16, 21, 16));
            case EAST -> Shapes.or(
            	box(0, 1, 0, 16, 7, 16),
            	box(0, 7, 0, 4, 21, 16));
            case WEST -> Shapes.or(
            	box(0, 1, 0, 16, 7, 16),
            	box(12, 7, 0, 16, 21, 16));
            default -> Shapes.or(
            	box(0, 1, 0, 16, 7, 16),
            	box(0, 7, 0, 16, 21, 4));
		};
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Both properties must be registered here, otherwise getValue and setValue on them throw
		// at runtime.
		super.createBlockStateDefinition(builder);
		builder.add(FACING, BLOCKSTATE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Uses the opposite of the placer's horizontal look direction. A player looking north
		// therefore gets FACING SOUTH, with the seat turned toward them and the back at z 0 to 4.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// Only FACING turns. BLOCKSTATE is carried over unchanged, so the side-piece layout keeps
		// its value.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// The mirror is turned into the rotation it gives for the current facing, which is then
		// applied through rotate above.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}
	
	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Runs after super.onPlace, passing the new state and the position as separate
		// coordinates.
		Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}
	
	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock,
			@Nullable Orientation orientation, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
		// Also runs on every neighbour update, so the connect procedure is re-run whenever an
		// adjacent block changes, not only at placement.
		Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}
	
	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// tick fires only for ticks scheduled at this position, and nothing in this class
		// schedules one.
		Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// Runs the same procedure as tick, once the placing entity is known. The entity and item
		// stack are not passed on.
		Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// The result of super.useWithoutItem is discarded, and the procedure receives the clicking
		// player.
		ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		// Reports success on every bare-hand use, whatever the procedure did.
		return InteractionResult.SUCCESS;
	}
}
