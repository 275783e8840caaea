/*
 * A horizontally facing furniture block whose outline is chosen from two state properties, FACING
 * and the integer BLOCKSTATE. Placement sets FACING from the placer's view; the block's own code
 * never writes BLOCKSTATE. Block updates and callbacks pass the position to three procedures.
 * Sofa1SEConnectProcedure runs on placement and on each neighbor change, with the state at that
 * moment. Sofa1SEPlacedByProcedure runs when an entity places the block and again on any scheduled
 * tick. ChairSpawnProcedure runs when a player uses the block with an empty hand.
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

/**
 * Instances are built from externally supplied properties, which the constructor adds to; the
 * class keeps no fields of its own beyond the two static property handles.
 */
public class Sofa1BlackSEBlock extends Block {
    /**
     * Six values, 0 to 5, each selecting an outline set in getShape. Values 2 and 5 produce
     * identical shapes, as do 3 and 4, so only four distinct outlines per facing exist.
     */
    public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 5);
    /**
     * Reuses the standard horizontal facing property, so FACING only ever holds NORTH, EAST, SOUTH
     * or WEST.
     */
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public Sofa1BlackSEBlock(BlockBehaviour.Properties properties) {
        // Strength 1 is the break time and 10 the explosion resistance. noOcclusion and
        // dynamicShape are needed because the outline varies by state and pokes outside the cell.
        // A non-conducting block does not pass redstone power through itself.
        super(properties
                .sound(SoundType.WOOD)
                .strength(1f, 10f)
                .lightLevel(state -> {
                    // Each branch, and the fallback, returns 0, so the block emits no light in any
                    // of its six BLOCKSTATE values.
                    if (state.getValue(BLOCKSTATE) == 1) {
                        return 0;
                    }
                    if (state.getValue(BLOCKSTATE) == 2) {
                        return 0;
                    }
                    if (state.getValue(BLOCKSTATE) == 3) {
                        return 0;
                    }
                    if (state.getValue(BLOCKSTATE) == 4) {
                        return 0;
                    }
                    if (state.getValue(BLOCKSTATE) == 5) {
                        return 0;
                    }
                    // Reached for BLOCKSTATE 0, the only value without its own branch.
                    return 0;
                })
                .noOcclusion()
                .isRedstoneConductor((bs, br, bp) -> false)
                .dynamicShape()
        );
        // Only FACING is set explicitly. BLOCKSTATE in the default state is whatever
        // stateDefinition.any() supplies.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
        );
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state) {
        // Lets sky light pass straight down through the block, so it never darkens the cells below
        // it.
        return true;
    }

    @Override
    public int getLightBlock(BlockState state) {
        // Absorbs no light at all, matching the skylight rule above.
        return 0;
    }

    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // An empty visual shape keeps the block from affecting neighbouring face culling or
        // shading, regardless of its outline.
        return Shapes.empty();
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context){
        // Each connection state has its own outline, rotated by facing
        if ((state.getValue(BLOCKSTATE) == 1)) {

            // Units are sixteenths of a block. The EAST, SOUTH and WEST cases are the NORTH boxes
            // turned about the vertical axis, e.g. NORTH box(-2,5,0, 2,12,16) becomes EAST
            // box(0,5,-2, 16,12,2) by swapping x and z. Coordinates below 0 or above 16 let the
            // side pieces reach 2 pixels into the adjacent cell, and the back reaches 21, above
            // the block's top.
            switch (state.getValue(FACING)) {
                case NORTH -> {
                    return Shapes.or(
                            box(-2, 5, 0,  2, 12, 16),
                            box(-1, 0, 0, 2, 5, 16),
                            box(14, 0, 0, 17, 5, 16),
                            box(14, 5, 0, 18, 12, 16),
                            box(2, 1, 0,  14, 7, 16),
                            box(1, 7, 12, 15, 21, 16)
                    );
                }
                case EAST -> {
                    return Shapes.or(
                            box(0, 5, -2,  16, 12, 2),
                            box(0, 0, -1, 16, 5, 2),
                            box(0, 0, 14, 16, 5, 17),
                            box(0, 5, 14, 16, 12, 18),
                            box(0, 1, 2,  16, 7, 14),
                            box(0, 7, 1, 4, 21, 15)
                    );
                }
                case WEST -> {
                    return Shapes.or(
                            box(0, 5, 14,  16, 12, 18),
                            box(0, 0, 14, 16, 5, 17),
                            box(0, 0, -1, 16, 5, 2),
                            box(0, 5, -2, 16, 12, 2),
                            box(0, 1, 2,  16, 7, 14),
                            box(12, 7, 1, 16, 21, 15)
                    );
                }
                // FACING is horizontal, so this branch is only taken for SOUTH.
                default -> {
                    return Shapes.or(
                            box(14, 5, 0,  18, 12, 16),
                            box(14, 0, 0, 17, 5, 16),
                            box(-1, 0, 0, 2, 5, 16),
                            box(-2, 5, 0, 2, 12, 16),
                            box(2, 1, 0,  14, 7, 16),
                            box(1, 7, 0, 15, 21, 4)
                    );
                }
            }
        }
        // Keeps only the side piece on the high-x side (for NORTH) and stretches the seat to x=0.
        // The open side can then meet the next cell flush.
        if ((state.getValue(BLOCKSTATE) == 2)) {

            switch (state.getValue(FACING)) {
                case NORTH -> {
                    return Shapes.or(
                            box(14, 0, 0, 17, 5, 16),
                            box(14, 5, 0, 18, 12, 16),
                            box(0, 1, 0,  14, 7, 16),
                            box(0, 7, 12, 15, 21, 16)
                    );
                }
                case EAST -> {
                    return Shapes.or(
                            box(0, 0, 14, 16, 5, 17),
                            box(0, 5, 14, 16, 12, 18),
                            box(0, 1, 0,  16, 7, 14),
                            box(0, 7, 0, 4, 21, 15)
                    );
                }
                case WEST -> {
                    return Shapes.or(
                            box(0, 0, -1, 16, 5, 2),
                            box(0, 5, -2, 16, 12, 2),
                            box(0, 1, 2,  16, 7, 16),
                            box(12, 7, 1, 16, 21, 16)
                    );
                }
                default -> {
                    return Shapes.or(
                            box(-1, 0, 0, 2, 5, 16),
                            box(-2, 5, 0, 2, 12, 16),
                            box(2, 1, 0,  16, 7, 16),
                            box(1, 7, 0, 16, 21, 4)
                    );
                }
            }
        }
        // Mirror of value 2: only the low-x side piece remains (for NORTH), and the seat and back
        // extend to x=16.
        if ((state.getValue(BLOCKSTATE) == 3)) {

            switch (state.getValue(FACING)) {
                case NORTH -> {
                    return Shapes.or(
                            box(-2, 5, 0,  2, 12, 16),
                            box(-1, 0, 0, 2, 5, 16),
                            box(2, 1, 0,  16, 7, 16),
                            box(1, 7, 12, 16, 21, 16)
                    );
                }
                case EAST -> {
                    return Shapes.or(
                            box(0, 5, -2,  16, 12, 2),
                            box(0, 0, -1, 16, 5, 2),
                            box(0, 1, 2,  16, 7, 16),
                            box(0, 7, 1, 4, 21, 16)
                    );
                }
                case WEST -> {
                    return Shapes.or(
                            box(0, 5, 14,  16, 12, 18),
                            box(0, 0, 14, 16, 5, 17),
                            box(0, 1, 0,  16, 7, 14),
                            box(12, 7, 0, 16, 21, 15)
                    );
                }
                default -> {
                    return Shapes.or(
                            box(14, 5, 0,  18, 12, 16),
                            box(14, 0, 0, 17, 5, 16),
                            box(0, 1, 0,  14, 7, 16),
                            box(0, 7, 0, 15, 21, 4)
                    );
                }
            }
        }
        // Same boxes as value 3 for every facing, so changing one branch without the other makes
        // the two values look different.
        if ((state.getValue(BLOCKSTATE) == 4)) {

            switch (state.getValue(FACING)) {
                case NORTH -> {
                    return Shapes.or(
                            box(-2, 5, 0,  2, 12, 16),
                            box(-1, 0, 0, 2, 5, 16),
                            box(2, 1, 0,  16, 7, 16),
                            box(1, 7, 12, 16, 21, 16)
                    );
                }
                case EAST -> {
                    return Shapes.or(
                            box(0, 5, -2,  16, 12, 2),
                            box(0, 0, -1, 16, 5, 2),
                            box(0, 1, 2,  16, 7, 16),
                            box(0, 7, 1, 4, 21, 16)
                    );
                }
                case WEST -> {
                    return Shapes.or(
                            box(0, 5, 14,  16, 12, 18),
                            box(0, 0, 14, 16, 5, 17),
                            box(0, 1, 0,  16, 7, 14),
                            box(12, 7, 0, 16, 21, 15)
                    );
                }
                default -> {
                    return Shapes.or(
                            box(14, 5, 0,  18, 12, 16),
                            box(14, 0, 0, 17, 5, 16),
                            box(0, 1, 0,  14, 7, 16),
                            box(0, 7, 0, 15, 21, 4)
                    );
                }
            }
        }
        // Same boxes as value 2 for every facing.
        if ((state.getValue(BLOCKSTATE) == 5)) {

            switch (state.getValue(FACING)) {
                case NORTH -> {
                    return Shapes.or(
                            box(14, 0, 0, 17, 5, 16),
                            box(14, 5, 0, 18, 12, 16),
                            box(0, 1, 0,  14, 7, 16),
                            box(0, 7, 12, 15, 21, 16)
                    );
                }
                case EAST -> {
                    return Shapes.or(
                            box(0, 0, 14, 16, 5, 17),
                            box(0, 5, 14, 16, 12, 18),
                            box(0, 1, 0,  16, 7, 14),
                            box(0, 7, 0, 4, 21, 15)
                    );
                }
                case WEST -> {
                    return Shapes.or(
                            box(0, 0, -1, 16, 5, 2),
                            box(0, 5, -2, 16, 12, 2),
                            box(0, 1, 2,  16, 7, 16),
                            box(12, 7, 1, 16, 21, 16)
                    );
                }
                default -> {
                    return Shapes.or(
                            box(-1, 0, 0, 2, 5, 16),
                            box(-2, 5, 0, 2, 12, 16),
                            box(2, 1, 0,  16, 7, 16),
                            box(1, 7, 0, 16, 21, 4)
                    );
                }
            }
        }
        // Fallback for BLOCKSTATE 0. The seat and back span the whole 0 to 16 width, with no side
        // pieces.
        switch (state.getValue(FACING)) {
            case NORTH -> {
                return Shapes.or(
                        box(0, 1, 0, 16, 7, 16),
                        box(0, 7, 12, 16, 21, 16)
                );
            }
            case EAST -> {
                return Shapes.or(
                        box(0, 1, 0, 16, 7, 16),
                        box(0, 7, 0, 4, 21, 16)
                );
            }
            case WEST -> {
                return Shapes.or(
                        box(0, 1, 0, 16, 7, 16),
                        box(12, 7, 0, 16, 21, 16)
                );
            }
            // SOUTH case, with the back at the north edge (z 0 to 4).
            default -> {
                return Shapes.or(
                        box(0, 1, 0, 16, 7, 16),
                        box(0, 7, 0, 16, 21, 4)
                );
            }
        }
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Both properties must be registered here, or setValue and getValue on them would fail for
        // this block's states.
        builder.add(FACING, BLOCKSTATE);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState blockstate = super.getStateForPlacement(context);
        // Facing is the opposite of the placer's horizontal look direction. A player looking north
        // places a block facing SOUTH. The starting state comes from the parent, so BLOCKSTATE
        // keeps its default value.
        return blockstate
                .setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        // Only FACING turns. BLOCKSTATE is kept unchanged, so the chosen outline variant survives
        // structure rotation.
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // A mirror is expressed as the rotation it implies for the current facing, so mirroring
        // also changes FACING only.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }

    @Override
    public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        super.onPlace(blockstate, world, pos, oldState, moving);
        // Runs after the parent's placement handling. It receives the state as placed, not any
        // state the procedure might set afterward.
        Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
    }

    @Override
    public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean moving) {
        super.neighborChanged(blockstate, world, pos, neighborBlock, orientation, moving);
        // Fires on each neighbor change, so the procedure runs again whenever an adjacent block is
        // placed, removed or updated. The orientation argument is not passed on.
        Sofa1SEConnectProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
    }

    @Override
    public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        super.tick(blockstate, world, pos, random);
        // A scheduled tick repeats the same procedure that setPlacedBy runs. This path is taken
        // only if a tick was scheduled at this position.
        Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
    }

    @Override
    public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
        super.setPlacedBy(world, pos, blockstate, entity, itemstack);
        // Runs only when an entity places the block. It gets the coordinates only, not the placer
        // or the item stack.
        Sofa1SEPlacedByProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
    }

    @Override
    public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
        super.useWithoutItem(blockstate, world, pos, entity, hit);
        ChairSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
        // SUCCESS is returned whatever the parent call returned, after ChairSpawnProcedure has run
        // with the using player.
        return InteractionResult.SUCCESS;
    }
}
