/*
 * A wooden block that faces one horizontal direction and has a hollow, partly raised outline built
 * for each facing. The constructor makes north the default, placement turns the front toward the
 * player, and rotate and mirror update FACING when the block is transformed. getShape reads FACING
 * to choose one of four hand-built box sets. The light and visual-shape overrides let light and
 * sky pass through.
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WarpedKitchenSinkBlock extends Block {
    public WarpedKitchenSinkBlock(Properties properties) {
        // noOcclusion stops the block from hiding its neighbours' faces, since its outline does
        // not fill the cube. The lambda makes every position non-conducting for redstone.
        super(properties.sound(SoundType.WOOD).strength(1.0f, 10.0f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
        // This only works because the Block constructor has already called
        // createBlockStateDefinition, which added FACING to stateDefinition.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state) {
        // Together with the zero light-block value below, this lets sky light and block light pass
        // through unchanged.
        return true;
    }

    @Override
    public int getLightBlock(BlockState state) {
        return 0;
    }

    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        // An empty visual shape makes no surface here affect ambient occlusion, even though
        // getShape returns solid boxes.
        return Shapes.empty();
    }

    /**
     * This is the vanilla horizontal facing property, so it can only hold NORTH, EAST, SOUTH or
     * WEST.
     */
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        // Box coordinates are in pixels, 0 to 16 per block. The lower body fills y 0 to 10, rim
        // boxes up to y 16 leave an open hollow in the middle, and the small boxes above y 16
        // reach y 21, past the block's top.
        return switch (state.getValue(FACING)) {
            // The thin panel at z 0.5 to 1.5 sits on the north face, and the raised boxes sit near
            // z 13.5 to 15.5, at the back.
            case NORTH -> Shapes.or(
                    box(0, 0, 1, 16, 10, 16),
                    box(1, 1, 0.5, 15, 13, 1.5),
                    box(0, 10, 1, 16, 14, 4),
                    box(0, 14, 0, 16, 16, 4),
                    box(0, 10, 13, 16, 16, 16),
                    box(0, 10, 4, 3, 16, 13),
                    box(13, 10, 4, 16, 16, 13),
                    box(7, 16, 13.5, 9, 20, 15.5),
                    box(3.5, 16, 13.5, 5.5, 17, 15.5),
                    box(10.5, 16, 13.5, 12.5, 17, 15.5),
                    box(7, 20, 9.5, 9, 21, 15.5)
            );
            // This is the north set turned a quarter turn clockwise, so north's z 13.5 to 15.5
            // becomes x 0.5 to 2.5.
            case EAST -> Shapes.or(
                    box(0, 0, 0, 15, 10, 16),
                    box(14.5, 1, 1, 15.5, 13, 15),
                    box(12, 10, 0, 15, 14, 16),
                    box(12, 14, 0, 16, 16, 16),
                    box(0, 10, 0, 3, 16, 16),
                    box(3, 10, 0, 12, 16, 3),
                    box(3, 10, 13, 12, 16, 16),
                    box(0.5, 16, 7, 2.5, 20, 9),
                    box(0.5, 16, 3.5, 2.5, 17, 5.5),
                    box(0.5, 16, 10.5, 2.5, 17, 12.5),
                    box(0.5, 20, 7, 6.5, 21, 9)
            );
            // default covers SOUTH, the only value with no case of its own. It stands before WEST,
            // but WEST still matches its own case.
            default -> Shapes.or(
                    box(0, 0, 0, 16, 10, 15),
                    box(1, 1, 14.5, 15, 13, 15.5),
                    box(0, 10, 12, 16, 14, 15),
                    box(0, 14, 12, 16, 16, 16),
                    box(0, 10, 0, 16, 16, 3),
                    box(13, 10, 3, 16, 16, 12),
                    box(0, 10, 3, 3, 16, 12),
                    box(7, 16, 0.5, 9, 20, 2.5),
                    box(10.5, 16, 0.5, 12.5, 17, 2.5),
                    box(3.5, 16, 0.5, 5.5, 17, 2.5),
                    box(7, 20, 0.5, 9, 21, 6.5)
            );
            // This is the east set mirrored across x, so the front panel sits at x 0.5 to 1.5.
            case WEST -> Shapes.or(
                    box(1, 0, 0, 16, 10, 16),
                    box(0.5, 1, 1, 1.5, 13, 15),
                    box(1, 10, 0, 4, 14, 16),
                    box(0, 14, 0, 4, 16, 16),
                    box(13, 10, 0, 16, 16, 16),
                    box(4, 10, 13, 13, 16, 16),
                    box(4, 10, 0, 13, 16, 3),
                    box(13.5, 16, 7, 15.5, 20, 9),
                    box(13.5, 16, 10.5, 15.5, 17, 12.5),
                    box(13.5, 16, 3.5, 15.5, 17, 5.5),
                    box(9.5, 20, 7, 15.5, 21, 9)
            );
        };
    }

    /**
     * Runs inside the Block constructor, so FACING is part of every state before the default state
     * is set.
     */
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(FACING);
    }

    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The front points back at the player: a player looking north places a block facing SOUTH.
        return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    public BlockState rotate(BlockState state, Rotation rot) {
        // Example: CLOCKWISE_90 turns NORTH into EAST.
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // The mirror becomes a rotation: FRONT_BACK yields CLOCKWISE_180 for EAST, so EAST becomes
        // WEST, and it yields NONE for NORTH.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }
}
