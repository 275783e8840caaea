/*
 * Places each block that carries a block entity and checks the slots its item-handler capability
 * shows on every side, moves stacks into and out of one shelf through different faces, and carries
 * a cabinet's contents through its save data and its update packet. The handler helper looks the
 * capability up at pos on each call, so it always reflects whatever block is there now.
 */
package net.dorvevik.tiafm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.dorvevik.tiafm.block.entity.OakCabinetBlockEntity;
import net.dorvevik.tiafm.block.entity.StorageBlockEntity;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;
import net.dorvevik.tiafm.init.TiafmModBlocks;
import net.dorvevik.tiafm.init.TiafmModItems;

class StorageTest {
	private final TestGame game = new TestGame();
	private final BlockPos pos = new BlockPos(0, 64, 0);

	private IItemHandler handler(Direction side) {
		return game.level.getCapability(Capabilities.ItemHandler.BLOCK, pos, side);
	}

	@Test
	void everyStorageBlockHoldsItsBlockEntityAndShowsEveryFaceItsSlots() throws Exception {
		List<DeferredHolder<?, ?>> types = new ArrayList<>();
		// Every public field holding a DeferredHolder counts as a type, 37 in all.
		for (var field : TiafmModBlockEntities.class.getFields()) {
			if (field.get(null) instanceof DeferredHolder<?, ?> type) {
				types.add(type);
			}
		}
		assertEquals(37, types.size());
		for (DeferredHolder<?, ?> type : types) {
			game.level.removeBlock(pos, false);
			// The type's id doubles as the id of the block that carries it; removing first clears
			// the block from the previous pass.
			game.place(BuiltInRegistries.BLOCK.getValue(type.getId()), pos);
			BlockEntity blockEntity = game.level.getBlockEntity(pos);
			assertEquals(type.get(), blockEntity.getType());
			// The null side is included, so the sideless lookup must show the same slots: 3 for
			// shelves, 9 for all others.
			for (Direction side : new Direction[] {null, Direction.UP, Direction.DOWN, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
				assertEquals(type.getId().getPath().endsWith("shelf") ? 3 : 9, handler(side).getSlots(), type.getId() + " " + side);
			}
		}
		game.level.removeBlock(pos, false);
		assertNull(game.level.getBlockEntity(pos));
		// With the block gone there is no block entity, so the lookup gives null rather than a
		// handler.
		assertNull(handler(Direction.UP));
	}

	@Test
	void itemsGoInThroughOneFaceAndOutThroughAnother() {
		game.place(TiafmModBlocks.OAK_SHELF.get(), pos);
		ItemStack stools = new ItemStack(TiafmModItems.STOOL.get(), 40);
		// All 40 stools fit into empty slot 0 from the top, so nothing comes back.
		assertTrue(handler(Direction.UP).insertItem(0, stools, false).isEmpty());
		// The slot already holds 40 and a stack caps at 64, so of 40 more through the north face
		// 24 fit and 16 return.
		assertEquals(16, handler(Direction.NORTH).insertItem(0, stools, false).getCount());
		assertEquals(64, handler(null).getStackInSlot(0).getCount());
		// A simulated insert of another item into the stool slot: all 40 come back and nothing
		// changes.
		assertEquals(40, handler(Direction.UP).insertItem(0, new ItemStack(TiafmModItems.OAK_TABLE.get(), 40), true).getCount());
		ItemStack taken = handler(Direction.DOWN).extractItem(0, 10, false);
		assertEquals(10, taken.getCount());
		assertEquals(TiafmModItems.STOOL.get(), taken.getItem());
		// Asking for 64 from a slot holding 54 returns only those 54 and empties the slot.
		assertEquals(54, handler(Direction.EAST).extractItem(0, 64, false).getCount());
		assertTrue(handler(Direction.EAST).getStackInSlot(0).isEmpty());
	}

	@Test
	void aCabinetKeepsItsContentsThroughASaveAndItsUpdatePacket() {
		game.place(TiafmModBlocks.OAK_CABINET.get(), pos);
		// Seven stoves into slot 4 through the west face.
		handler(Direction.WEST).insertItem(4, new ItemStack(TiafmModItems.STOVE.get(), 7), false);
		StorageBlockEntity cabinet = (StorageBlockEntity) game.level.getBlockEntity(pos);
		// Full metadata keeps the type id, which loadStatic uses to rebuild the cabinet's own
		// class.
		CompoundTag saved = cabinet.saveWithFullMetadata(game.level.registryAccess());
		BlockEntity loaded = BlockEntity.loadStatic(pos, cabinet.getBlockState(), saved, game.level.registryAccess());
		assertInstanceOf(OakCabinetBlockEntity.class, loaded);
		// An ItemStack's string is its count and item id, so this checks both at once.
		assertEquals("7 tiafm:stove", ((StorageBlockEntity) loaded).getItem(4).toString());
		StorageBlockEntity client = new OakCabinetBlockEntity(pos, cabinet.getBlockState());
		// The update packet's tag, loaded into a new client-side cabinet, must carry slot 4 and
		// leave slot 0 empty.
		client.loadWithComponents(cabinet.getUpdatePacket().getTag(), game.level.registryAccess());
		assertEquals("7 tiafm:stove", client.getItem(4).toString());
		assertTrue(client.getItem(0).isEmpty());
	}
}
