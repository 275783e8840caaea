/*
 * Checks that every block registers under its field name and that there are 355, that an oak sink
 * faces the player with its tap at the back, that every sink class shares that outline and turns
 * its facing under rotations and mirrors, and which blocks stop light. The blocks helper, also
 * used by the other tests, collects the TiafmModBlocks public fields that hold a DeferredBlock and
 * whose name contains the given text; an empty string takes them all.
 */
package net.dorvevik.tiafm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.dorvevik.tiafm.init.TiafmModBlocks;

class StartTest {
	/**
	 * Matching is by substring, so "SOFA" takes in RED_OAK_SOFA and SOFA_1_BLACK_SE alike.
	 */
	static List<DeferredBlock<?>> blocks(String nameContains) throws ReflectiveOperationException {
		List<DeferredBlock<?>> blocks = new ArrayList<>();
		for (Field field : TiafmModBlocks.class.getFields()) {
			if (field.get(null) instanceof DeferredBlock<?> holder && field.getName().contains(nameContains)) {
				blocks.add(holder);
			}
		}
		return blocks;
	}

	@Test
	void everyBlockRegistersUnderItsFieldName() throws Exception {
		// Built only so its static block loads the mod and the holders resolve.
		new TestGame();
		for (Field field : TiafmModBlocks.class.getFields()) {
			if (field.get(null) instanceof DeferredBlock<?> holder) {
				// The key must be tiafm plus the lower-cased field name, e.g. OAK_KITCHEN_SINK
				// gives tiafm:oak_kitchen_sink.
				assertEquals(ResourceLocation.fromNamespaceAndPath("tiafm", field.getName().toLowerCase()), BuiltInRegistries.BLOCK.getKey(holder.get()));
			}
		}
		assertEquals(355, blocks("").size());
	}

	@Test
	void aSinkFacesThePlayerWithItsTapAtTheBack() {
		// Looking north, the player gets a sink that faces south, back toward them.
		TestGame game = new TestGame().looking(180);
		BlockPos pos = new BlockPos(0, 64, 0);
		game.place(TiafmModBlocks.OAK_KITCHEN_SINK.get(), pos);
		BlockState sink = game.level.getBlockState(pos);
		assertEquals(Direction.SOUTH, sink.getValue(BlockStateProperties.HORIZONTAL_FACING));
		List<AABB> boxes = sink.getShape(game.level, pos).toAabbs();
		// The last box is the tap: for a south sink it sits at the north side, z 0.5/16 to 6.5/16,
		// and at 20/16 to 21/16 it rises above the block's top.
		assertEquals(new AABB(7 / 16.0, 20 / 16.0, 0.5 / 16, 9 / 16.0, 21 / 16.0, 6.5 / 16), boxes.get(boxes.size() - 1));
		// Box 1 spans x 1/16 to 15/16 on the south side, z 14.5/16 to 15.5/16.
		assertEquals(new AABB(1 / 16.0, 1 / 16.0, 14.5 / 16, 15 / 16.0, 13 / 16.0, 15.5 / 16), boxes.get(1));
	}

	/** Each sink class draws the oak sink's outline for each facing, and turns with rotations and mirrors. */
	@Test
	void everySinkHasTheSameOutlineAndTurns() throws Exception {
		TestGame game = new TestGame();
		BlockState oak = TiafmModBlocks.OAK_KITCHEN_SINK.get().defaultBlockState();
		for (DeferredBlock<?> sink : blocks("KITCHEN_SINK")) {
			for (Direction facing : BlockStateProperties.HORIZONTAL_FACING.getPossibleValues()) {
				BlockState state = sink.get().defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, facing);
				assertEquals(Set.copyOf(oak.setValue(BlockStateProperties.HORIZONTAL_FACING, facing).getShape(game.level, BlockPos.ZERO).toAabbs()),
						Set.copyOf(state.getShape(game.level, BlockPos.ZERO).toAabbs()), sink.getId() + " " + facing);
				// A clockwise quarter turn must turn the facing clockwise, e.g. north to east.
				assertEquals(facing.getClockWise(), state.rotate(Rotation.CLOCKWISE_90).getValue(BlockStateProperties.HORIZONTAL_FACING));
				// LEFT_RIGHT swaps north and south and leaves east and west alone.
				Direction mirrored = facing.getAxis() == Direction.Axis.Z ? facing.getOpposite() : facing;
				assertEquals(mirrored, state.mirror(Mirror.LEFT_RIGHT).getValue(BlockStateProperties.HORIZONTAL_FACING));
			}
		}
	}

	@Test
	void panelsStopLightAndSinksLetItThrough() throws Exception {
		new TestGame();
		List<DeferredBlock<?>> panels = blocks("_PANEL_");
		// 55 panels, 11 woods times 5, as in the building_blocks tab.
		assertEquals(55, panels.size());
		for (DeferredBlock<?> panel : panels) {
			// 15 is the most a block can stop, so no light passes a panel.
			assertEquals(15, panel.get().defaultBlockState().getLightBlock(), panel.getId().toString());
		}
		for (DeferredBlock<?> sink : blocks("KITCHEN_SINK")) {
			Block block = sink.get();
			assertEquals(0, block.defaultBlockState().getLightBlock(), sink.getId().toString());
			// A sink stops no light and lets skylight pass straight down.
			assertEquals(true, block.defaultBlockState().propagatesSkylightDown());
		}
	}
}
