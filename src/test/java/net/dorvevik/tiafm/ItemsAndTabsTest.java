/*
 * Checks, against the registries filled once TestGame's static block has loaded the mod, that each
 * block has an item under its own id that places it, what each creative tab lists and in what
 * order, which items carry the damage-resistant component, and what the chair spawn egg puts in
 * the world. The ids helper turns a tab's display stacks into registry key strings, so whole tab
 * contents compare with one List equality, order included.
 */
package net.dorvevik.tiafm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.dorvevik.tiafm.entity.ChairEntity;
import net.dorvevik.tiafm.init.TiafmModItems;
import net.dorvevik.tiafm.init.TiafmModTabs;

class ItemsAndTabsTest {
	/**
	 * JUnit builds a new instance for each test method, so every test gets its own level and
	 * player and no placement carries over.
	 */
	private final TestGame game = new TestGame();

	private static List<String> ids(CreativeModeTab tab) {
		return tab.getDisplayItems().stream().map(stack -> String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem()))).toList();
	}

	/**
	 * Looks a built-in tab up by path in the minecraft namespace, so "building_blocks" means
	 * minecraft:building_blocks.
	 */
	private static CreativeModeTab vanilla(String name) {
		return BuiltInRegistries.CREATIVE_MODE_TAB.getValue(ResourceLocation.withDefaultNamespace(name));
	}

	@Test
	void everyBlockHasAnItemOfItsIdThatPlacesIt() throws Exception {
		// x steps by 2, so block n lands at (2n, 64, 0) and no two placed blocks touch.
		int x = 0;
		for (DeferredBlock<?> holder : StartTest.blocks("")) {
			Block block = holder.get();
			Item item = block.asItem();
			assertEquals(holder.getId(), BuiltInRegistries.ITEM.getKey(item));
			BlockPos pos = new BlockPos(x, 64, 0);
			game.place(item, pos);
			// Reading the block back at pos proves the item places its own block, not just some
			// block.
			assertEquals(block, game.level.getBlockState(pos).getBlock());
			x += 2;
		}
	}

	@Test
	void theKitchenTabHoldsItsEntriesInOrder() throws Exception {
		CreativeModeTab tab = TiafmModTabs.KITCHEN_STUFFS.get();
		// The name reads as its bare translation key here; the lang-file check below makes sure
		// that key has an English entry.
		assertEquals("item_group.tiafm.kitchen_stuffs", tab.getDisplayName().getString());
		try (InputStream lang = getClass().getResourceAsStream("/assets/tiafm/lang/en_us.json")) {
			// Searching with the quotes included matches the key only as a whole JSON string, not
			// inside a longer key.
			assertTrue(new String(lang.readAllBytes(), StandardCharsets.UTF_8).contains("\"item_group.tiafm.kitchen_stuffs\""));
		}
		assertEquals(TiafmModItems.KITCHEN_INVENTORY.get(), tab.getIconItem().getItem());
		assertTrue(tab.hasSearchBar());
		List<String> ids = ids(tab);
		// With the first three and last eleven entries pinned, the lit radios start at index 205 -
		// 11 = 194.
		assertEquals(205, ids.size());
		assertEquals(List.of("tiafm:blok_bawah", "tiafm:stool", "tiafm:oak_counter_top"), ids.subList(0, 3));
		List<String> litRadios = new ArrayList<>(List.of("tiafm:radio_on"));
		// radio_on comes first, then one id per wood in exactly this order, e.g. "pale" gives
		// tiafm:radio_pale_on.
		for (String wood : List.of("dark_oak", "spruce", "acacia", "birch", "jungle", "mangrove", "cherry", "pale", "crimson", "warped")) {
			litRadios.add("tiafm:radio_" + wood + "_on");
		}
		assertEquals(litRadios, ids.subList(194, 205));
	}

	@Test
	void twoVanillaTabsGetTheirEntriesAndNoOtherTabAnything() {
		assertEquals(List.of("tiafm:stand_oak_lamp_on"), ids(vanilla("functional_blocks")));
		List<String> panels = new ArrayList<>();
		// Eleven woods times panels 1 to 5 give 55 ids in wood-major order: wood_panel_1 to 5,
		// then dark_oak_panel_1 to 5, and so on.
		for (String wood : List.of("wood", "dark_oak", "acacia", "birch", "cherry", "crimson", "jungle", "mangrove", "pale_oak", "spruce", "warped")) {
			for (int panel = 1; panel <= 5; panel++) {
				panels.add("tiafm:" + wood + "_panel_" + panel);
			}
		}
		assertEquals(panels, ids(vanilla("building_blocks")));
		// Every other registered tab must list nothing; the tab's name is the failure message, so
		// a stray entry points at its tab.
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
			if (tab != vanilla("functional_blocks") && tab != vanilla("building_blocks") && tab != TiafmModTabs.KITCHEN_STUFFS.get()) {
				assertEquals(List.of(), ids(tab), tab.getDisplayName().getString());
			}
		}
	}

	@Test
	void onlyTheWarpedAndCrimsonCounterTopsResistFire() {
		// Only the component's presence is checked, not what it resists; the warped panel shows
		// that warped wood alone does not bring it.
		assertTrue(new ItemStack(TiafmModItems.WARPED_COUNTER_TOP.get()).has(DataComponents.DAMAGE_RESISTANT));
		assertTrue(new ItemStack(TiafmModItems.CRIMSON_COUNTER_TOP.get()).has(DataComponents.DAMAGE_RESISTANT));
		assertEquals(false, new ItemStack(TiafmModItems.OAK_COUNTER_TOP.get()).has(DataComponents.DAMAGE_RESISTANT));
		assertEquals(false, new ItemStack(TiafmModItems.WARPED_PANEL_1.get()).has(DataComponents.DAMAGE_RESISTANT));
	}

	@Test
	void theChairSpawnEggSpawnsAChairOnTheGround() {
		// The egg is used on the top face of a block at y 63, so the chair should stand at y 64.
		BlockPos ground = new BlockPos(0, 63, 0);
		game.place(TiafmModItems.WARPED_PANEL_1.get(), ground);
		game.use(TiafmModItems.CHAIR_SPAWN_EGG.get(), ground, Direction.UP);
		// Index 0 works because the fresh level holds no other entity.
		ChairEntity chair = assertInstanceOf(ChairEntity.class, game.level.getAllEntities().get(0));
		assertEquals(64, chair.getY());
		assertTrue(chair.isNoAi() && chair.isNoGravity());
	}
}
