/*
 * A decorative sink block whose only state is a horizontal FACING. Its outline and collision shape
 * are built from boxes, one hand-placed set for each facing, and the facing is chosen so the front
 * points toward the placing player. Rotation and mirroring only turn FACING, which then selects
 * the matching set in getShape. The block lets light pass through and has no interaction, tick or
 * neighbour behaviour of its own.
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

public class SpruceKitchenSinkBlock extends Block {
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public SpruceKitchenSinkBlock(BlockBehaviour.Properties properties) {
		// Uses wood sound, hardness 1 and blast resistance 10. With no occlusion, the faces of
		// neighbouring blocks are not culled against the sink.
		super(properties.sound(SoundType.WOOD).strength(1, 10).noOcclusion().isRedstoneConductor((state, reader, pos) -> false));
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	/**
	 * Together with getLightBlock returning 0 and an empty visual shape, this lets light pass
	 * through the sink unchanged.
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
		return Shapes.empty();
	}

	/**
	 * Each facing is the same model turned a quarter step: a base up to y 10, rim pieces up to y
	 * 16 and small parts up to y 21, so the outline reaches into the block above. For NORTH the
	 * base spans z 1..16 and the top bar sits at z 9.5..15.5. EAST moves that bar to x 0.5..6.5.
	 */
	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		switch (state.getValue(FACING)) {
			case NORTH -> shape = Shapes.or(box(0, 0, 1, 16, 10, 16), box(7, 20, 9.5, 9, 21, 15.5), box(10.5, 16, 13.5, 12.5, 17, 15.5), box(7, 16, 13.5, 9, 20, 15.5),
					box(3.5, 16, 13.5, 5.5, 17, 15.5), box(13, 10, 4, 16, 16, 13), box(0, 10, 4, 3, 16, 13), box(0, 14, 0, 16, 16, 4), box(0, 10, 13, 16, 16, 16),
					box(1, 1, 0.5, 15, 13, 1.5), box(0, 10, 1, 16, 14, 4));
			case EAST -> shape = Shapes.or(box(0, 0, 0, 15, 10, 16), box(0.5, 20, 7, 6.5, 21, 9), box(0.5, 16, 10.5, 2.5, 17, 12.5), box(0.5, 16, 7, 2.5, 20, 9),
					box(0.5, 16, 3.5, 2.5, 17, 5.5), box(3, 10, 13, 12, 16, 16), box(3, 10, 0, 12, 16, 3), box(12, 14, 0, 16, 16, 16), box(0, 10, 0, 3, 16, 16),
					box(14.5, 1, 1, 15.5, 13, 15), box(12, 10, 0, 15, 14, 16));
			case WEST -> shape = Shapes.or(box(1, 0, 0, 16, 10, 16), box(13.5, 16, 7, 15.5, 20, 9), box(13.5, 16, 3.5, 15.5, 17, 5.5), box(13.5, 16, 10.5, 15.5, 17, 12.5),
					box(9.5, 20, 7, 15.5, 21, 9), box(4, 10, 0, 13, 16, 3), box(4, 10, 13, 13, 16, 16), box(0, 14, 0, 4, 16, 16), box(13, 10, 0, 16, 16, 16),
					box(0.5, 1, 1, 1.5, 13, 15), box(1, 10, 0, 4, 14, 16));
			default -> shape = Shapes.or(box(0, 0, 0, 16, 10, 15), box(7, 20, 0.5, 9, 21, 6.5), box(3.5, 16, 0.5, 5.5, 17, 2.5), box(10.5, 16, 0.5, 12.5, 17, 2.5),
					box(7, 16, 0.5, 9, 20, 2.5), box(0, 10, 3, 3, 16, 12), box(13, 10, 3, 16, 16, 12), box(0, 14, 12, 16, 16, 16), box(0, 10, 0, 16, 16, 3),
					box(1, 1, 14.5, 15, 13, 15.5), box(0, 10, 12, 16, 14, 15));
		}
		return shape;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// A player looking south places a NORTH sink, whose thin front panel at z 0.5..1.5 then
		// faces the player.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// Converts the mirror into a rotation of the current facing, so mirrored structures keep
		// one of the four hand-built shapes.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}
}
