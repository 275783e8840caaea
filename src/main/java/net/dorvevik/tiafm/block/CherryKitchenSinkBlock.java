/*
 * A wooden block made of a cabinet, an open basin and a tap, turned to one of four horizontal
 * directions and letting all light through. Placement sets FACING toward the player, and rotate
 * and mirror remap FACING under structure transforms. getShape reads FACING to pick one of four
 * copies of the same box model, each turned in 90-degree steps.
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

public class CherryKitchenSinkBlock extends Block {
    /**
     * Reuses the vanilla horizontal facing property, so FACING only holds NORTH, SOUTH, EAST or
     * WEST.
     */
    public static final EnumProperty<Direction> FACING =
            HorizontalDirectionalBlock.FACING;

    public CherryKitchenSinkBlock(Properties properties) {
        // noOcclusion stops this partial block from hiding its neighbours' faces, and the redstone
        // lambda keeps it from conducting power.
        super(properties
                .sound(SoundType.WOOD)
                .strength(1f, 10)
                .noOcclusion()
                .isRedstoneConductor((state,world,pos) -> false));
        // FACING exists here because the superclass constructor already ran
        // createBlockStateDefinition. NORTH only applies until the block is placed.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    /**
     * With getLightBlock returning 0, sky light passes down through the sink without dimming.
     */
    @Override
    public boolean propagatesSkylightDown(BlockState state) { return true; }

    @Override
    public int getLightBlock(BlockState state) { return 0; }

    // 描画用シェイプは空にする
    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.empty();
    }

    // 当たり判定と設置判定はここで設定
    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return switch (state.getValue(FACING)) {
            // Units are sixteenths of a block. The front panel sits at z 0.5 to 1.5, and the rim
            // boxes leave a hollow basin at x 3 to 13, z 4 to 13, from y 10 to 16. The tap reaches
            // y 21, above the block.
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
            // The NORTH boxes mirrored along z, each z becoming 16 minus z; for example, base z 1
            // to 16 becomes 0 to 15.
            case SOUTH -> Shapes.or(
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
            // The NORTH model turned clockwise, with x becoming 16 minus z, so the front panel
            // lands at x 14.5 to 15.5.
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
            // Only WEST reaches this branch. It mirrors the EAST boxes along x, which puts the tap
            // near x 16.
            default -> Shapes.or(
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

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block,BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Without this line the state lacks FACING, and every setValue call in this class would
        // fail.
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // A player looking north places a sink with FACING SOUTH, so its front panel faces them.
        return super.getStateForPlacement(context).setValue(FACING,context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        // CLOCKWISE_90 turns NORTH into EAST, which then selects the EAST shape.
        return state.setValue(FACING,rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // getRotation gives a half turn only when the mirror flips FACING's axis. So LEFT_RIGHT
        // turns NORTH into SOUTH and leaves EAST as it is.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }
}
