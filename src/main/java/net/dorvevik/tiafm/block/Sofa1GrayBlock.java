/*
 * Defines a sofa block whose state holds a horizontal facing and an integer segment variant from 0
 * to 5. getShape uses the pair to pick a hand-built outline. The block passes skylight, blocks no
 * light and has an empty visual shape. Placement turns the sofa to face the player. The placement,
 * neighbour-change, placed-by and scheduled-tick hooks pass the block coordinates to procedure
 * classes, and an empty-hand use calls ChairSpawnProcedure and reports success.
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

public class Sofa1GrayBlock extends Block {
    /**
     * Segment variant: getShape gives 1 to 5 their own outlines and sends 0 to the plain
     * seat-and-backrest outline after the switch.
     */
    public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
    /**
     * Reuses the vanilla horizontal facing property, so only NORTH, EAST, SOUTH and WEST can
     * occur.
     */
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public Sofa1GrayBlock(BlockBehaviour.Properties properties) {
        // Hardness 1 and blast resistance 10, as on the other furniture, let a player mine the
        // sofa. Light level is computed per state by LightLevelState.
        super(properties.sound(SoundType.WOOD)
                .strength(1, 10)
                .lightLevel(state -> new LightLevelState(state).getLightLevel())
                .noOcclusion()
                .isRedstoneConductor((bs, br, bp) -> false)
                .dynamicShape());
        // Only FACING is set here, so BLOCKSTATE keeps whatever value the any() state carries.
        registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    /**
     * Together with getLightBlock returning 0, this lets sky and block light pass through the
     * sofa's cell unchanged.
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
     * Gives no geometry for visual checks, separate from the outline returned by getShape.
     */
    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.empty();
    }

    /**
     * Boxes are in sixteenths of a block, and some run past the cell (x from -2 to 18, backrest up
     * to 21), so arms and back stick out into neighbouring space. The backrest sits on the side
     * opposite FACING: for NORTH it is the strip z 12 to 16, for EAST x 0 to 4, for WEST x 12 to
     * 16, and for SOUTH (the inner default) z 0 to 4. Each inner switch returns on every branch,
     * including default, so no outer case falls through to the next.
     */
    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The outline depends on the sofa segment variant and its facing
        switch (state.getValue(BLOCKSTATE)) {
            // Variant 1 has an arm on both sides, and for NORTH the seat is narrowed to x 2 to 14
            // between them.
            case 1:
                switch (state.getValue(FACING)) {
                    case NORTH:
                        return Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16),
                                box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16),
                                box(2, 1, 0, 14, 7, 16), box(1, 7, 12, 15, 21, 16));
                    case EAST:
                        return Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2),
                                box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18),
                                box(0, 1, 2, 16, 7, 14), box(0, 7, 1, 4, 21, 15));
                    case WEST:
                        return Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17),
                                box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2),
                                box(0, 1, 2, 16, 7, 14), box(12, 7, 1, 16, 21, 15));
                    default:
                        return Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16),
                                box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16),
                                box(2, 1, 0, 14, 7, 16), box(1, 7, 0, 15, 21, 4));
                }
            // Variants 2 and 5 use the same boxes: one arm on the east side for NORTH, and a seat
            // running to the west edge to meet the next segment.
            case 2:
                switch (state.getValue(FACING)) {
                    case NORTH:
                        return Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16),
                                box(0, 1, 0, 14, 7, 16), box(0, 7, 12, 15, 21, 16));
                    case EAST:
                        return Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18),
                                box(0, 1, 0, 16, 7, 14), box(0, 7, 0, 4, 21, 15));
                    case WEST:
                        return Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2),
                                box(0, 1, 2, 16, 7, 16), box(12, 7, 1, 16, 21, 16));
                    default:
                        return Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16),
                                box(2, 1, 0, 16, 7, 16), box(1, 7, 0, 16, 21, 4));
                }
            // Variants 3 and 4 use the same boxes: one arm on the west side for NORTH, and a seat
            // running to the east edge.
            case 3:
                switch (state.getValue(FACING)) {
                    case NORTH:
                        return Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16),
                                box(2, 1, 0, 16, 7, 16), box(1, 7, 12, 16, 21, 16));
                    case EAST:
                        return Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2),
                                box(0, 1, 2, 16, 7, 16), box(0, 7, 1, 4, 21, 16));
                    case WEST:
                        return Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17),
                                box(0, 1, 0, 16, 7, 14), box(12, 7, 0, 16, 21, 15));
                    default:
                        return Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16),
                                box(0, 1, 0, 14, 7, 16), box(0, 7, 0, 15, 21, 4));
                }
            case 4:
                switch (state.getValue(FACING)) {
                    case NORTH:
                        return Shapes.or(box(-2, 5, 0, 2, 12, 16), box(-1, 0, 0, 2, 5, 16),
                                box(2, 1, 0, 16, 7, 16), box(1, 7, 12, 16, 21, 16));
                    case EAST:
                        return Shapes.or(box(0, 5, -2, 16, 12, 2), box(0, 0, -1, 16, 5, 2),
                                box(0, 1, 2, 16, 7, 16), box(0, 7, 1, 4, 21, 16));
                    case WEST:
                        return Shapes.or(box(0, 5, 14, 16, 12, 18), box(0, 0, 14, 16, 5, 17),
                                box(0, 1, 0, 16, 7, 14), box(12, 7, 0, 16, 21, 15));
                    default:
                        return Shapes.or(box(14, 5, 0, 18, 12, 16), box(14, 0, 0, 17, 5, 16),
                                box(0, 1, 0, 14, 7, 16), box(0, 7, 0, 15, 21, 4));
                }
            case 5:
                switch (state.getValue(FACING)) {
                    case NORTH:
                        return Shapes.or(box(14, 0, 0, 17, 5, 16), box(14, 5, 0, 18, 12, 16),
                                box(0, 1, 0, 14, 7, 16), box(0, 7, 12, 15, 21, 16));
                    case EAST:
                        return Shapes.or(box(0, 0, 14, 16, 5, 17), box(0, 5, 14, 16, 12, 18),
                                box(0, 1, 0, 16, 7, 14), box(0, 7, 0, 4, 21, 15));
                    case WEST:
                        return Shapes.or(box(0, 0, -1, 16, 5, 2), box(0, 5, -2, 16, 12, 2),
                                box(0, 1, 2, 16, 7, 16), box(12, 7, 1, 16, 21, 16));
                    default:
                        return Shapes.or(box(-1, 0, 0, 2, 5, 16), box(-2, 5, 0, 2, 12, 16),
                                box(2, 1, 0, 16, 7, 16), box(1, 7, 0, 16, 21, 4));
                }
        }
        // Reached for variant 0, which has no arms, so the seat and backrest span the whole cell
        // width.
        return switch (state.getValue(FACING)) {
            default -> Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 0, 16, 21, 4));
            case NORTH -> Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 12, 16, 21, 16));
            case EAST -> Shapes.or(box(0, 1, 0, 16, 7, 16), box(0, 7, 0, 4, 21, 16));
            case WEST -> Shapes.or(box(0, 1, 0, 16, 7, 16), box(12, 7, 0, 16, 21, 16));
        };
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING and BLOCKSTATE must be added here before the constructor or placement calls
        // setValue with them, since setValue throws for a property the state does not have.
        super.createBlockStateDefinition(builder);
        builder.add(FACING, BLOCKSTATE);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Facing is opposite to where the player looks. For example, a player looking north gets a
        // SOUTH sofa, whose backrest lies on the far, north side. The variant stays at the default
        // state's value.
        return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        // Only FACING turns, for example NORTH to EAST under CLOCKWISE_90, and BLOCKSTATE is kept,
        // so the outline changes only through the facing.
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // Mirror.getRotation turns the mirror into a rotation for the current facing, and
        // state.rotate routes it back through rotate above.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }

    @Override
    public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        // The super call runs first, then the procedure gets the raw coordinates and the newly
        // placed state.
        super.onPlace(blockstate, world, pos, oldState, moving);
        Sofa1AddedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
    }

    @Override
    public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock,
            @Nullable Orientation orientation, boolean moving) {
        // The neighbour block and orientation, which may be null, are not passed on; the procedure
        // gets only the position and this block's current state.
        super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
        Sofa1NeighbourProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
    }

    @Override
    public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        super.tick(blockstate, world, pos, random);
        // Scheduled ticks run only on a ServerLevel and reuse the same procedure as setPlacedBy,
        // with coordinates only and no state.
        Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
    }

    @Override
    public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity,
            ItemStack itemstack) {
        super.setPlacedBy(world, pos, blockstate, entity, itemstack);
        // Unlike tick, this receives a plain Level, so the procedure may be called with either a
        // client or a server world.
        Sofa1PlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
    }

    @Override
    public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity,
            BlockHitResult hit) {
        // The result of super is discarded. SUCCESS is returned whatever the procedure does, so
        // every empty-hand use on this block counts as handled.
        super.useWithoutItem(blockstate, world, pos, entity, hit);
        ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
        return InteractionResult.SUCCESS;
    }
}
