/*
 * A wooden sink block that stores a horizontal FACING, set from the placing player and remapped by
 * rotate and mirror. getShape uses FACING to select one of four eleven-box outlines, some of which
 * rise to 21 pixels, past the top of the cube. Light and occlusion overrides let light through,
 * since the shape is not a full cube.
 */
package net.dorvevik.tiafm.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PaleKitchenSinkBlock extends Block {
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public PaleKitchenSinkBlock(BlockBehaviour.Properties properties) {
        // Destroy time 1 and blast resistance 10. noOcclusion prevents neighbours culling their
        // faces against this partial shape, and the lambda means the block never conducts
        // redstone.
        super(properties.sound(SoundType.WOOD).strength(1f, 10f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
        // This succeeds only because createBlockStateDefinition, called inside super(), has
        // already registered the static FACING.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state) {
        return true;
    }

    /**
     * Absorbs no light, in line with the skylight override above.
     */
    @Override
    public int getLightBlock(BlockState state) {
        return 0;
    }

    /**
     * Empty for every facing, so the geometry lives only in getShape.
     */
    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.empty();
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // NORTH has no case and reaches the shape after the switch. Each case turns that shape;
        // for example, the front panel at z 0.5-1.5 for NORTH becomes z 14.5-15.5 for SOUTH, on
        // the side FACING names.
        switch (state.getValue(FACING)) {
            case EAST -> {
                return Shapes.or(box(0, 0, 0, 15, 10, 16), 
                    box(14.5, 1, 1, 15.5, 13, 15),
                    box(12, 10, 0, 15, 14, 16),
                    box(12, 14, 0, 16, 16, 16),
                    box(0, 10, 0, 3, 16, 16),
                    box(3, 10, 0, 12, 16, 3),
                    box(3, 10, 13, 12, 16, 16),
                    box(0.5, 16, 7, 2.5, 20, 9),
                    box(0.5, 16, 3.5, 2.5, 17, 5.5),
                    box(0.5, 16, 10.5, 2.5, 17, 12.5),
                    box(0.5, 20, 7, 6.5, 21, 9));
            }
            case WEST -> {
                return Shapes.or(box(1, 0, 0, 16, 10, 16), 
                    box(0.5, 1, 1, 1.5, 13, 15),
                    box(1, 10, 0, 4, 14, 16),
                    box(0, 14, 0, 4, 16, 16),
                    box(13, 10, 0, 16, 16, 16),
                    box(4, 10, 13, 13, 16, 16),
                    box(4, 10, 0, 13, 16, 3),
                    box(13.5, 16, 7, 15.5, 20, 9),
                    box(13.5, 16, 10.5, 15.5, 17, 12.5),
                    box(13.5, 16, 3.5, 15.5, 17, 5.5),
                    box(9.5, 20, 7, 15.5, 21, 9));
            }
            case SOUTH -> {
                return Shapes.or(box(0, 0, 0, 16, 10, 15),
                    box(1, 1, 14.5, 15, 13, 15.5),
                    box(0, 10, 12, 16, 14, 15), 
                    box(0, 14, 12, 16, 16, 16),
                    box(0, 10, 0, 16, 16, 3),
                    box(13, 10, 3, 16, 16, 12),
                    box(0, 10, 3, 3, 16, 12),
                    box(7, 16, 0.5, 9, 20, 2.5),
                    box(10.5, 16, 0.5, 12.5, 17, 2.5),
                    box(3.5, 16, 0.5, 5.5, 17, 2.5),
                    box(7, 20, 0.5, 9, 21, 6.5));
            }
        }

        // Units are sixteenths of a block. The rim boxes leave an open recess over x 3-13 and z
        // 4-13, from y 10 to 16, and the boxes above y 16 sit along the back edge.
        return Shapes.or(box(0, 0, 1, 16, 10, 16),
                box(1, 1, 0.5, 15, 13, 1.5),
                box(0, 10, 1, 16, 14, 4),
                box(0, 14, 0, 16, 16, 4),
                box(0, 10, 13, 16, 16, 16),
                box(0, 10, 4, 3, 16, 13),
                box(13, 10, 4, 16, 16, 13),
                box(7, 16, 13.5, 9, 20, 15.5),
                box(3.5, 16, 13.5, 5.5, 17, 15.5),
                box(10.5, 16, 13.5, 12.5, 17, 15.5),
                box(7, 20, 9.5, 9, 21, 15.5));
    }

    /**
     * Without FACING added here, every setValue(FACING, ...) in this class would fail.
     */
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(FACING);
    }

    /**
     * Takes the opposite of the player's look, so the front turns toward them; a player looking
     * west gets an EAST-facing sink.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    /**
     * Converts the mirror into a rotation for the current facing and applies it through rotate.
     * LEFT_RIGHT turns SOUTH to NORTH and leaves EAST unchanged.
     */
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }
}
