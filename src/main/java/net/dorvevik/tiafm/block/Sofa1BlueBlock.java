/*
 * A sofa block that faces one of four horizontal directions and has an integer state from 0 to 5.
 * getShape uses that state and the facing to pick a set of collision boxes. Placement, neighbour
 * updates, scheduled ticks, placement by an entity and a bare-handed click each run super first,
 * then pass the block's coordinates to a procedure class. This class sets FACING but never sets
 * BLOCKSTATE after construction, so any change to BLOCKSTATE has to come from outside it.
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

public class Sofa1BlueBlock extends Block {
    /**
     * Ranges from 0 to 5 and only selects the shape in getShape. Value 0 has no branch of its own
     * and takes the fallback switch at the end.
     */
    public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);

    /**
     * Reuses the horizontal facing property, so its only values are NORTH, EAST, SOUTH and WEST.
     * The default arm of each switch in getShape therefore handles SOUTH.
     */
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public Sofa1BlueBlock(BlockBehaviour.Properties properties) {
        // Hardness 1 and blast resistance 10 let a player mine the sofa. Every BLOCKSTATE value,
        // 0 to 5, maps to light level 0. The collision boxes in getShape reach outside the 0 to 16 cell, down
        // to -2 and up to 21. The game accepts that only for blocks flagged dynamicShape.
        super(properties.sound(SoundType.WOOD).strength(1, 10)  .lightLevel(s -> (s.getValue(BLOCKSTATE) == 1) ? 0 : ((s.getValue(BLOCKSTATE) == 2) ? 0 : ((s.getValue(BLOCKSTATE) == 3) ? 0 : ((s.getValue(BLOCKSTATE) == 4) ? 0 : (s.getValue(BLOCKSTATE) == 5) ? 0 : 0))))
 
        
      .noOcclusion()
                .isRedstoneConductor((bs, br, bp) -> false).dynamicShape()
        );
        // Only FACING is set here, and getStateForPlacement replaces it when a player places the
        // block. BLOCKSTATE keeps the value that any() supplies.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    
    
    /**
     * Together with noOcclusion and a light block of 0, this lets sky light and block light pass
     * through the sofa, so it doesn't darken the cell it sits in.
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
        // The visual shape is empty, which is separate from the outline and collision shape that
        // getShape returns.
        return Shapes.empty();
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Boxes are in pixels, 16 to a cell, and each call rebuilds the union. For state 1 facing
        // NORTH, the seat spans x 2 to 14 and y 1 to 7 at full depth, the back runs from z 12 to
        // 16 up to y 21, and side blocks reach x -2 to 2 and x 14 to 18, so the piece closes on
        // both ends.
        if (state.getValue(BLOCKSTATE) == 1) {
            return switch (state.getValue(FACING)) {
            case NORTH ->
            Shapes.or(box(-2.0, 5.0, 0.0, 2.0, 12.0, 16.0),box(-1.0, 0.0, 0.0, 2.0, 5.0, 16.0),box(14.0, 0.0, 0.0, 17.0, 5.0, 16.0),box(14.0, 5.0, 0.0, 18.0, 12.0, 16.0),box(2.0, 1.0, 0.0, 14.0, 7.0, 16.0),box(1.0, 7.0, 12.0, 15.0, 21.0, 16.0));
            case EAST ->
            Shapes.or(box(0.0, 5.0, -2.0, 16.0, 12.0, 2.0),box(0.0, 0.0, -1.0, 16.0, 5.0, 2.0),box(0.0, 0.0, 14.0, 16.0, 5.0, 17.0),box(0.0, 5.0, 14.0, 16.0, 12.0, 18.0),box(0.0, 1.0, 2.0, 16.0, 7.0, 14.0),box(0.0, 7.0, 1.0, 4.0, 21.0, 15.0));
            case WEST ->
            Shapes.or(box(0.0, 5.0, 14.0, 16.0, 12.0, 18.0),box(0.0, 0.0, 14.0, 16.0, 5.0, 17.0),box(0.0, 0.0, -1.0, 16.0, 5.0, 2.0),box(0.0, 5.0, -2.0, 16.0, 12.0, 2.0),box(0.0, 1.0, 2.0, 16.0, 7.0, 14.0),box(12.0, 7.0, 1.0, 16.0, 21.0, 15.0));
            default ->
            Shapes.or(box(14.0, 5.0, 0.0, 18.0, 12.0, 16.0),box(14.0, 0.0, 0.0, 17.0, 5.0, 16.0),box(-1.0, 0.0, 0.0, 2.0, 5.0, 16.0),box(-2.0, 5.0, 0.0, 2.0, 12.0, 16.0),box(2.0, 1.0, 0.0, 14.0, 7.0, 16.0),box(1.0, 7.0, 0.0, 15.0, 21.0, 4.0));
            };
        }

        // State 2 keeps only the side at x 14 to 18 (for NORTH). Its seat and back run to x 0, so
        // they can meet a neighbouring piece on the open side.
        if (state.getValue(BLOCKSTATE) == 2) {
            return switch (state.getValue(FACING)) {
            case NORTH ->
            Shapes.or(box(14.0, 0.0, 0.0, 17.0, 5.0, 16.0),box(14.0, 5.0, 0.0, 18.0, 12.0, 16.0),box(0.0, 1.0, 0.0, 14.0, 7.0, 16.0),box(0.0, 7.0, 12.0, 15.0, 21.0, 16.0));
            case EAST ->
            Shapes.or(box(0.0, 0.0, 14.0, 16.0, 5.0, 17.0),box(0.0, 5.0, 14.0, 16.0, 12.0, 18.0),box(0.0, 1.0, 0.0, 16.0, 7.0, 14.0),box(0.0, 7.0, 0.0, 4.0, 21.0, 15.0));
            case WEST ->
            Shapes.or(box(0.0, 0.0, -1.0, 16.0, 5.0, 2.0),box(0.0, 5.0, -2.0, 16.0, 12.0, 2.0),box(0.0, 1.0, 2.0, 16.0, 7.0, 16.0),box(12.0, 7.0, 1.0, 16.0, 21.0, 16.0));
            default ->
            Shapes.or(box(-1.0, 0.0, 0.0, 2.0, 5.0, 16.0),box(-2.0, 5.0, 0.0, 2.0, 12.0, 16.0),box(2.0, 1.0, 0.0, 16.0, 7.0, 16.0),box(1.0, 7.0, 0.0, 16.0, 21.0, 4.0));
            };
        }

        // States 3 and 4 produce identical boxes. They mirror state 2: the side sits at x -2 to 2
        // and the seat runs to x 16.
        if (state.getValue(BLOCKSTATE) == 3) {
            return switch (state.getValue(FACING)) {
            case NORTH ->
            Shapes.or(box(-2.0, 5.0, 0.0, 2.0, 12.0, 16.0),box(-1.0, 0.0, 0.0, 2.0, 5.0, 16.0),box(2.0, 1.0, 0.0, 16.0, 7.0, 16.0),box(1.0, 7.0, 12.0, 16.0, 21.0, 16.0));
            case EAST ->
            Shapes.or(box(0.0, 5.0, -2.0, 16.0, 12.0, 2.0),box(0.0, 0.0, -1.0, 16.0, 5.0, 2.0),box(0.0, 1.0, 2.0, 16.0, 7.0, 16.0),box(0.0, 7.0, 1.0, 4.0, 21.0, 16.0));
            case WEST ->
            Shapes.or(box(0.0, 5.0, 14.0, 16.0, 12.0, 18.0),box(0.0, 0.0, 14.0, 16.0, 5.0, 17.0),box(0.0, 1.0, 0.0, 16.0, 7.0, 14.0),box(12.0, 7.0, 0.0, 16.0, 21.0, 15.0));
            default ->
            Shapes.or(box(14.0, 5.0, 0.0, 18.0, 12.0, 16.0),box(14.0, 0.0, 0.0, 17.0, 5.0, 16.0),box(0.0, 1.0, 0.0, 14.0, 7.0, 16.0),box(0.0, 7.0, 0.0, 15.0, 21.0, 4.0));
            };
        }

        if (state.getValue(BLOCKSTATE) == 4) {
            return switch (state.getValue(FACING)) {
            case NORTH ->
            Shapes.or(box(-2.0, 5.0, 0.0, 2.0, 12.0, 16.0),box(-1.0, 0.0, 0.0, 2.0, 5.0, 16.0),box(2.0, 1.0, 0.0, 16.0, 7.0, 16.0),box(1.0, 7.0, 12.0, 16.0, 21.0, 16.0));
            case EAST ->
            Shapes.or(box(0.0, 5.0, -2.0, 16.0, 12.0, 2.0),box(0.0, 0.0, -1.0, 16.0, 5.0, 2.0),box(0.0, 1.0, 2.0, 16.0, 7.0, 16.0),box(0.0, 7.0, 1.0, 4.0, 21.0, 16.0));
            case WEST ->
            Shapes.or(box(0.0, 5.0, 14.0, 16.0, 12.0, 18.0),box(0.0, 0.0, 14.0, 16.0, 5.0, 17.0),box(0.0, 1.0, 0.0, 16.0, 7.0, 14.0),box(12.0, 7.0, 0.0, 16.0, 21.0, 15.0));
            default ->
            Shapes.or(box(14.0, 5.0, 0.0, 18.0, 12.0, 16.0),box(14.0, 0.0, 0.0, 17.0, 5.0, 16.0),box(0.0, 1.0, 0.0, 14.0, 7.0, 16.0),box(0.0, 7.0, 0.0, 15.0, 21.0, 4.0));
            };
        }

        // State 5 builds exactly the same boxes as state 2, facing by facing.
        if (state.getValue(BLOCKSTATE) == 5) {
            return switch (state.getValue(FACING)) {
            case NORTH ->
            Shapes.or(box(14.0, 0.0, 0.0, 17.0, 5.0, 16.0),box(14.0, 5.0, 0.0, 18.0, 12.0, 16.0),box(0.0, 1.0, 0.0, 14.0, 7.0, 16.0),box(0.0, 7.0, 12.0, 15.0, 21.0, 16.0));
            case EAST ->
            Shapes.or(box(0.0, 0.0, 14.0, 16.0, 5.0, 17.0),box(0.0, 5.0, 14.0, 16.0, 12.0, 18.0),box(0.0, 1.0, 0.0, 16.0, 7.0, 14.0),box(0.0, 7.0, 0.0, 4.0, 21.0, 15.0));
            case WEST ->
            Shapes.or(box(0.0, 0.0, -1.0, 16.0, 5.0, 2.0),box(0.0, 5.0, -2.0, 16.0, 12.0, 2.0),box(0.0, 1.0, 2.0, 16.0, 7.0, 16.0),box(12.0, 7.0, 1.0, 16.0, 21.0, 16.0));
            default ->
            Shapes.or(box(-1.0, 0.0, 0.0, 2.0, 5.0, 16.0),box(-2.0, 5.0, 0.0, 2.0, 12.0, 16.0),box(2.0, 1.0, 0.0, 16.0, 7.0, 16.0),box(1.0, 7.0, 0.0, 16.0, 21.0, 4.0));
            };
        }

        // The fallback, reached only for BLOCKSTATE 0, has no side blocks. The seat fills the full
        // width and the back sits on the side opposite FACING: z 12 to 16 for NORTH, x 0 to 4 for
        // EAST, x 12 to 16 for WEST, z 0 to 4 for SOUTH.
        return switch (state.getValue(FACING)) {
        case NORTH ->
        Shapes.or(box(0.0, 1.0, 0.0, 16.0, 7.0, 16.0),box(0.0, 7.0, 12.0, 16.0, 21.0, 16.0));
        case EAST ->
        Shapes.or(box(0.0, 1.0, 0.0, 16.0, 7.0, 16.0),box(0.0, 7.0, 0.0, 4.0, 21.0, 16.0));
        case WEST ->
        Shapes.or(box(0.0, 1.0, 0.0, 16.0, 7.0, 16.0),box(12.0, 7.0, 0.0, 16.0, 21.0, 16.0));
        default ->
        Shapes.or(box(0.0, 1.0, 0.0, 16.0, 7.0, 16.0),box(0.0, 7.0, 0.0, 16.0, 21.0, 4.0));
        };
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Both properties must be added here. Otherwise setValue and getValue on them throw for
        // this block's states.
        builder.add(FACING, BLOCKSTATE);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The block faces against the player's look. A player looking north places a SOUTH-facing
        // sofa, whose back is at z 0 to 4, the far side, so the open seat faces the player.
        return super.getStateForPlacement(context)
                .setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        // Rotation turns only FACING. BLOCKSTATE is kept, so a rotated piece keeps its variant.
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // Mirroring becomes the rotation that the mirror implies for the current facing, so it
        // also changes FACING only.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }

    @Override
    public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        super.onPlace(blockstate, world, pos, oldState, moving);
        // Runs after super, with the state being placed, whatever placed the block.
        Sofa1AddedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
    }

    @Override
    public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean moving) {
        super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
        // Runs on every neighbour update, after super. The orientation argument may be null and is
        // not passed on, and the procedure gets the state as it was when the update arrived.
        Sofa1NeighbourProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
    }

    @Override
    public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        super.tick(blockstate, world, pos, random);
        // Runs only when something schedules a tick for this position, because nothing in this
        // class schedules one. It calls the same procedure as setPlacedBy, so a scheduled tick
        // repeats the placed-by logic without an entity.
        Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
    }

    @Override
    public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
        super.setPlacedBy(world, pos, blockstate, entity, itemstack);
        // Called when a living entity places the block. The entity and item stack are not passed
        // to the procedure, which gets only the world and coordinates.
        Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
    }

    @Override
    public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
        // The result of super is discarded.
        super.useWithoutItem(blockstate, world, pos, entity, hit);
        ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
        // Reports SUCCESS on every click without an item, whatever ChairSpawnProcedure does with
        // the player.
        return InteractionResult.SUCCESS;
    }
}
