package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/** Stand-in for the game's BlockStateProperties. */
public class BlockStateProperties {
    public static final EnumProperty<Direction> HORIZONTAL_FACING = EnumProperty.create("facing", Direction.class, Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
}
