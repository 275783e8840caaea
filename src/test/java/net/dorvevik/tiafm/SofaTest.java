/*
 * Places sofa pieces in TestGame's level and checks the BLOCKSTATE value the connect rule gives
 * them for a row, a broken row, corners, a piece facing away and a different sofa block next door.
 * It then checks the outline each state gives, that every sofa class shares the red sofa's
 * outlines, that using a sofa seats the player on a chair entity removed when they get off, and
 * that two colours give no light. Pieces sit at y 64, z 0, with x counting up from 0, so state(x)
 * reads one column.
 */
package net.dorvevik.tiafm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.dorvevik.tiafm.block.Sofa1Block;
import net.dorvevik.tiafm.block.Sofa1GrayBlock;
import net.dorvevik.tiafm.block.Sofa1MagentaBlock;
import net.dorvevik.tiafm.entity.ChairEntity;
import net.dorvevik.tiafm.init.TiafmModBlocks;

class SofaTest {
	private final TestGame game = new TestGame();

	/**
	 * The property is found by name because each sofa class declares its own BLOCKSTATE constant.
	 */
	private int state(int x) {
		BlockState state = game.level.getBlockState(new BlockPos(x, 64, 0));
		return state.getValue((IntegerProperty) state.getBlock().getStateDefinition().getProperty("blockstate"));
	}

	/** A player looking south places the pieces from west to east, so each faces north. */
	private List<Integer> row(Block block) {
		game.looking(0);
		for (int x = 0; x < 3; x++) {
			game.place(block, new BlockPos(x, 64, 0));
		}
		assertEquals(Direction.NORTH, game.level.getBlockState(new BlockPos(0, 64, 0)).getValue(BlockStateProperties.HORIZONTAL_FACING));
		return List.of(state(0), state(1), state(2));
	}

	@Test
	void aRowJoinsAndComesApartAgain() {
		// A north piece's clockwise side is east. At x 0 only east joins, giving 3; at x 1 both
		// join, giving 0; at x 2 only west, the counter-clockwise side, joins, giving 2.
		assertEquals(List.of(3, 0, 2), row(TiafmModBlocks.RED_OAK_SOFA.get()));
		// The neighbour update re-runs the rule on both ends; each has no joined side left, so
		// each falls back to 1.
		game.level.removeBlock(new BlockPos(1, 64, 0), false);
		assertEquals(1, state(0));
		assertEquals(1, state(2));
	}

	@Test
	void aSERowJoinsTheSameWay() {
		assertEquals(List.of(3, 0, 2), row(TiafmModBlocks.SOFA_1_BLACK_SE.get()));
	}

	/** From a north-facing piece at x 1, east is its clockwise side and west its counter-clockwise side. */
	@Test
	void cornersAndOppositeFacingsAndOtherSofas() {
		Block sofa = TiafmModBlocks.RED_OAK_SOFA.get();
		game.looking(0).place(sofa, new BlockPos(1, 64, 0));
		// Looking west makes the piece at x 2 face east, a quarter turn from north, so x 1's
		// clockwise side joins as a corner: 4.
		game.looking(90).place(sofa, new BlockPos(2, 64, 0));
		assertEquals(4, state(1));
		game.level.removeBlock(new BlockPos(2, 64, 0), false);
		// Looking east gives a west-facing piece on the counter-clockwise side, again a corner: 5.
		game.looking(270).place(sofa, new BlockPos(0, 64, 0));
		assertEquals(5, state(1));
		game.level.removeBlock(new BlockPos(0, 64, 0), false);
		// Looking north gives a south-facing piece, the opposite of north, which never joins, so x
		// 1 stays 1.
		game.looking(180).place(sofa, new BlockPos(2, 64, 0));
		assertEquals(1, state(1));
		game.level.removeBlock(new BlockPos(2, 64, 0), false);
		// Same facing but a different sofa block: the rule joins only the same block, so neither
		// piece changes from 1.
		game.looking(0).place(TiafmModBlocks.BLACK_OAK_SOFA.get(), new BlockPos(2, 64, 0));
		assertEquals(1, state(1));
		assertEquals(1, state(2));
	}

	/** The arm stays on the side that does not join: x 14 to 18 when only the west side of a north piece joins. */
	@Test
	void theOutlineFollowsTheState() {
		row(TiafmModBlocks.RED_OAK_SOFA.get());
		BlockPos east = new BlockPos(2, 64, 0);
		// After the row the east piece has state 2; index 1 depends on the order toAabbs lists the
		// boxes in, and 18/16 = 1.125 reaches past the block's east edge.
		assertEquals(18 / 16.0, game.level.getBlockState(east).getShape(game.level, east).toAabbs().get(1).maxX());
	}

	/** Each of the 29 sofa classes repeats the outline code: all must match the red sofa's for every state. */
	@Test
	void everySofaHasTheSameOutlines() throws Exception {
		Block red = TiafmModBlocks.RED_OAK_SOFA.get();
		// The substring match also takes in the red sofa itself, which then matches itself.
		for (DeferredBlock<?> holder : StartTest.blocks("SOFA")) {
			Block sofa = holder.get();
			for (Direction facing : BlockStateProperties.HORIZONTAL_FACING.getPossibleValues()) {
				// Four facings times BLOCKSTATE 0 to 5 give 24 states per sofa.
				for (int value = 0; value <= 5; value++) {
					BlockState expected = red.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, facing).setValue(Sofa1Block.BLOCKSTATE, value);
					BlockState state = sofa.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, facing).setValue((IntegerProperty) sofa.getStateDefinition().getProperty("blockstate"), value);
					// Sets compare the boxes regardless of order, so a class may list them
					// differently; the message names the sofa, facing and value.
					assertEquals(Set.copyOf(expected.getShape(game.level, BlockPos.ZERO).toAabbs()), Set.copyOf(state.getShape(game.level, BlockPos.ZERO).toAabbs()), holder.getId() + " " + facing + " " + value);
				}
			}
		}
	}

	@Test
	void sittingOnASofaRidesAChairThatGoesOnceLeft() {
		BlockPos pos = new BlockPos(0, 64, 0);
		game.place(TiafmModBlocks.SOFA_1_GRAY_SE.get(), pos);
		// An empty-handed use aimed at the top face through the block's centre.
		InteractionResult result = game.level.getBlockState(pos).useWithoutItem(game.level, game.player, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
		assertEquals(InteractionResult.SUCCESS, result);
		Entity chair = assertInstanceOf(ChairEntity.class, game.player.getVehicle());
		// One chair spawned and the level lists only it; the player is not among the level's
		// entities.
		assertEquals(List.of(chair), game.level.getAllEntities());
		// The chair is centred in block 0: 0 + 0.5 on both x and z.
		assertEquals(0.5, chair.getX());
		assertEquals(0.5, chair.getZ());
		game.player.stopRiding();
		// Getting off removes the chair, so the level goes back to empty.
		assertTrue(chair.isRemoved());
		assertNull(game.player.getVehicle());
		assertEquals(List.of(), game.level.getAllEntities());
	}

	@Test
	void magentaAndGraySofasGiveNoLight() {
		for (Block sofa : List.of(TiafmModBlocks.MAGENTA_OAK_SOFA.get(), TiafmModBlocks.GRAY_OAK_SOFA.get())) {
			for (int value = 0; value <= 5; value++) {
				// Each class has its own BLOCKSTATE constant, so the one for the block's class is
				// used; every value 0 to 5 must emit 0.
				assertEquals(0, sofa.defaultBlockState().setValue(sofa instanceof Sofa1GrayBlock ? Sofa1GrayBlock.BLOCKSTATE : Sofa1MagentaBlock.BLOCKSTATE, value).getLightEmission());
			}
		}
	}
}
