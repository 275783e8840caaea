/*
 * Builds the mod's own creative-inventory tab and adds a few more of its block items to two
 * vanilla tabs. The static DeferredRegister only queues the tab: the builder lambda passed to
 * register runs when that register is handled during registry setup. The tab's item list is a
 * second lambda that runs each time the tab contents are rebuilt, so every TiafmModBlocks holder
 * it reads is resolved then, after blocks and items exist. The static event handler runs once per
 * creative tab being populated and appends items only when the tab key is functional blocks or
 * building blocks.
 */
package net.dorvevik.tiafm.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class TiafmModTabs {
	/**
	 * Holds creative tab entries under the "tiafm" namespace until this register is attached to
	 * the mod event bus. Only then do the queued suppliers run and the holders below resolve, so a
	 * get() on KITCHEN_STUFFS before that point fails.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "tiafm");
	/**
	 * Registers the tab with id tiafm:kitchen_stuffs. The title is a translation key, so the shown
	 * name comes from the language files, and a key with no entry shows as the raw key. The icon
	 * supplier is read lazily, so the KITCHEN_INVENTORY item only has to exist once the tab is
	 * drawn. withSearchBar gives the tab its own search field.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> KITCHEN_STUFFS = REGISTRY.register("kitchen_stuffs",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.tiafm.kitchen_stuffs"))
					.icon(() -> new ItemStack(TiafmModItems.KITCHEN_INVENTORY.get())).displayItems((parameters, tabData) -> {
						// Tab order is the order of these accept calls, 205 in all, from this line
						// to RADIO_WARPED_ON. Each call turns a block holder into its item with
						// asItem(), so every block listed here needs a registered block item. The
						// vanilla display builder rejects the same item being added twice to one
						// tab, so each block may appear at most once in this list.
						tabData.accept(TiafmModBlocks.BLOK_BAWAH.get().asItem());
						tabData.accept(TiafmModBlocks.STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.OAK_COUNTER_TOP.get().asItem());
						tabData.accept(TiafmModBlocks.OAK_BAR_TABLE.get().asItem());
						// The first sink is placed among other single oak pieces. The other wood
						// sinks come much later in one run, so their grouping in the tab follows
						// this call order and not any alphabetical or per-wood rule.
						tabData.accept(TiafmModBlocks.OAK_KITCHEN_SINK.get().asItem());
						tabData.accept(TiafmModBlocks.STOVE.get().asItem());
						tabData.accept(TiafmModBlocks.STAND_OAK_LAMP.get().asItem());
						tabData.accept(TiafmModBlocks.SMALL_OAK_LAMP.get().asItem());
						tabData.accept(TiafmModBlocks.LCDTV.get().asItem());
						tabData.accept(TiafmModBlocks.RETRO_TV.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO.get().asItem());
						// Counter tops for ten further wood types follow the oak one added above,
						// one per line, ending with the pale oak variant.
						tabData.accept(TiafmModBlocks.DARK_OAK_COUNTER_TOP.get().asItem());
						tabData.accept(TiafmModBlocks.SPRUCE_COUNTER_TOP.get().asItem());
						tabData.accept(TiafmModBlocks.ACACIA_COUNTER_TOP.get().asItem());
						tabData.accept(TiafmModBlocks.WARPED_COUNTER_TOP.get().asItem());
						tabData.accept(TiafmModBlocks.BIRCH_COUNTER_TOP.get().asItem());
						tabData.accept(TiafmModBlocks.CHERRY_COUNTER_TOP.get().asItem());
						tabData.accept(TiafmModBlocks.CRIMSON_COUNTER_TOP.get().asItem());
						tabData.accept(TiafmModBlocks.JUNGLE_COUNTER_TOP.get().asItem());
						tabData.accept(TiafmModBlocks.MANGROVE_COUNTER_TOP.get().asItem());
						tabData.accept(TiafmModBlocks.PALE_OAK_COUNTER_TOP.get().asItem());
						// The oak cabinet and oak table are placed here among the oak pieces. The
						// matching cabinets and tables for the other woods appear as their own
						// groups further down.
						tabData.accept(TiafmModBlocks.OAK_CABINET.get().asItem());
						tabData.accept(TiafmModBlocks.CEILING_FAN_1.get().asItem());
						tabData.accept(TiafmModBlocks.OAK_CHAIR.get().asItem());
						tabData.accept(TiafmModBlocks.OAK_BAR_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.OAK_TABLE_ITEM.get().asItem());
						// Oak sofas come in one run, one colour per line, 16 entries from red to
						// yellow. Adding a colour means adding one accept call wherever it should
						// appear in that run.
						tabData.accept(TiafmModBlocks.RED_OAK_SOFA.get().asItem());
						tabData.accept(TiafmModBlocks.BLACK_OAK_SOFA.get().asItem());
						tabData.accept(TiafmModBlocks.BLUE_OAK_SOFA.get().asItem());
						tabData.accept(TiafmModBlocks.BROWN_OAK_SOFA.get().asItem());
						tabData.accept(TiafmModBlocks.CYAN_OAK_SOFA.get().asItem());
						tabData.accept(TiafmModBlocks.GRAY_OAK_SOFA.get().asItem());
						tabData.accept(TiafmModBlocks.GREEN_OAK_SOFA.get().asItem());
						tabData.accept(TiafmModBlocks.LIGHT_BLUE_OAK_SOFA.get().asItem());
						tabData.accept(TiafmModBlocks.LIGHT_GRAY_OAK_SOFA.get().asItem());
						tabData.accept(TiafmModBlocks.LIME_OAK_SOFA.get().asItem());
						tabData.accept(TiafmModBlocks.MAGENTA_OAK_SOFA.get().asItem());
						tabData.accept(TiafmModBlocks.ORANGE_OAK_SOFA.get().asItem());
						tabData.accept(TiafmModBlocks.PINK_OAK_SOFA.get().asItem());
						tabData.accept(TiafmModBlocks.PURPLE_OAK_SOFA.get().asItem());
						tabData.accept(TiafmModBlocks.WHITE_OAK_SOFA.get().asItem());
						tabData.accept(TiafmModBlocks.YELLOW_OAK_SOFA.get().asItem());
						// The oak stair and oak shelf sit here, but each of their other wood
						// variants forms a separate group later in the list.
						tabData.accept(TiafmModBlocks.OAK_STAIR.get().asItem());
						tabData.accept(TiafmModBlocks.OAK_SHELF.get().asItem());
						// Nine kitchen sinks, one per remaining wood type, are added back to back
						// here. With the oak sink above, that makes ten sink entries in the tab.
						tabData.accept(TiafmModBlocks.DARK_OAK_KITCHEN_SINK.get().asItem());
						tabData.accept(TiafmModBlocks.ACACIA_KITCHEN_SINK.get().asItem());
						tabData.accept(TiafmModBlocks.SPRUCE_KITCHEN_SINK.get().asItem());
						tabData.accept(TiafmModBlocks.PALE_KITCHEN_SINK.get().asItem());
						tabData.accept(TiafmModBlocks.JUNGLE_KITCHEN_SINK.get().asItem());
						tabData.accept(TiafmModBlocks.MANGROVE_KITCHEN_SINK.get().asItem());
						tabData.accept(TiafmModBlocks.WARPED_KITCHEN_SINK.get().asItem());
						tabData.accept(TiafmModBlocks.CRIMSON_KITCHEN_SINK.get().asItem());
						tabData.accept(TiafmModBlocks.BIRCH_KITCHEN_SINK.get().asItem());
						tabData.accept(TiafmModBlocks.CHERRY_KITCHEN_SINK.get().asItem());
						// Chairs for the other wood types follow, ten entries from dark oak to
						// pale, after the oak chair added earlier.
						tabData.accept(TiafmModBlocks.DARK_OAK_CHAIR.get().asItem());
						tabData.accept(TiafmModBlocks.SPRUCE_CHAIR.get().asItem());
						tabData.accept(TiafmModBlocks.ACACIA_CHAIR.get().asItem());
						tabData.accept(TiafmModBlocks.BIRCH_CHAIR.get().asItem());
						tabData.accept(TiafmModBlocks.CHERRY_CHAIR.get().asItem());
						tabData.accept(TiafmModBlocks.JUNGLE_CHAIR.get().asItem());
						tabData.accept(TiafmModBlocks.MANGROVE_CHAIR.get().asItem());
						tabData.accept(TiafmModBlocks.WARPED_CHAIR.get().asItem());
						tabData.accept(TiafmModBlocks.CRIMSON_CHAIR.get().asItem());
						tabData.accept(TiafmModBlocks.PALE_CHAIR.get().asItem());
						// The bar stool group for the other woods leaves out cherry here. The
						// cherry bar stool is added further down, after the stairs, so in the tab
						// it appears apart from this group.
						tabData.accept(TiafmModBlocks.DARK_OAK_BAR_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.SPRUCE_BAR_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.ACACIA_BAR_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.BIRCH_BAR_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.JUNGLE_BAR_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.MANGROVE_BAR_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.WARPED_BAR_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.CRIMSON_BAR_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.PALE_BAR_STOOL.get().asItem());
						// The plain stool group likewise leaves out cherry, which is added later
						// next to the cherry bar stool. Oak has no separate stool line, so the
						// generic STOOL near the top is the only other stool entry.
						tabData.accept(TiafmModBlocks.DARK_OAK_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.SPRUCE_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.ACACIA_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.BIRCH_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.JUNGLE_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.MANGROVE_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.WARPED_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.CRIMSON_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.PALE_STOOL.get().asItem());
						// The dark oak stair call sits between the dark oak and spruce bar tables,
						// so it shows inside the bar table group in the tab, not with the other
						// stairs.
						tabData.accept(TiafmModBlocks.DARK_OAK_BAR_TABLE.get().asItem());
						tabData.accept(TiafmModBlocks.DARK_OAK_STAIR.get().asItem());
						tabData.accept(TiafmModBlocks.SPRUCE_BAR_TABLE.get().asItem());
						tabData.accept(TiafmModBlocks.ACACIA_BAR_TABLE.get().asItem());
						tabData.accept(TiafmModBlocks.BIRCH_BAR_TABLE.get().asItem());
						tabData.accept(TiafmModBlocks.JUNGLE_BAR_TABLE.get().asItem());
						tabData.accept(TiafmModBlocks.MANGROVE_BAR_TABLE.get().asItem());
						tabData.accept(TiafmModBlocks.WARPED_BAR_TABLE.get().asItem());
						tabData.accept(TiafmModBlocks.CRIMSON_BAR_TABLE.get().asItem());
						tabData.accept(TiafmModBlocks.PALE_BAR_TABLE.get().asItem());
						tabData.accept(TiafmModBlocks.CHERRY_BAR_TABLE.get().asItem());
						// The stair run for the other woods starts here. Cherry's stool and bar
						// stool are placed inside this run, and the pale stair comes after them.
						tabData.accept(TiafmModBlocks.SPRUCE_STAIR.get().asItem());
						tabData.accept(TiafmModBlocks.CHERRY_STAIR.get().asItem());
						tabData.accept(TiafmModBlocks.BIRCH_STAIR.get().asItem());
						tabData.accept(TiafmModBlocks.ACACIA_STAIR.get().asItem());
						tabData.accept(TiafmModBlocks.MANGROVE_STAIR.get().asItem());
						tabData.accept(TiafmModBlocks.JUNGLE_STAIR.get().asItem());
						tabData.accept(TiafmModBlocks.WARPED_STAIR.get().asItem());
						tabData.accept(TiafmModBlocks.CRIMSON_STAIR.get().asItem());
						tabData.accept(TiafmModBlocks.CHERRY_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.CHERRY_BAR_STOOL.get().asItem());
						tabData.accept(TiafmModBlocks.PALE_STAIR.get().asItem());
						// Ten wood variants of the radio, in the order dark oak to warped. The
						// base RADIO entry is the oak-free one added near the top. The matching
						// _ON entries are a separate group at the end of the list.
						tabData.accept(TiafmModBlocks.RADIO_DARK_OAK.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_SPRUCE.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_ACACIA.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_BIRCH.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_JUNGLE.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_MANGROVE.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_CHERRY.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_PALE.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_CRIMSON.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_WARPED.get().asItem());
						// Ceiling fans numbered 2 to 11 follow in numeric order. Fan 1 is listed
						// earlier next to the oak cabinet, so the eleven fans are not shown
						// together.
						tabData.accept(TiafmModBlocks.CEILING_FAN_2.get().asItem());
						tabData.accept(TiafmModBlocks.CEILING_FAN_3.get().asItem());
						tabData.accept(TiafmModBlocks.CEILING_FAN_4.get().asItem());
						tabData.accept(TiafmModBlocks.CEILING_FAN_5.get().asItem());
						tabData.accept(TiafmModBlocks.CEILING_FAN_6.get().asItem());
						tabData.accept(TiafmModBlocks.CEILING_FAN_7.get().asItem());
						tabData.accept(TiafmModBlocks.CEILING_FAN_8.get().asItem());
						tabData.accept(TiafmModBlocks.CEILING_FAN_9.get().asItem());
						tabData.accept(TiafmModBlocks.CEILING_FAN_10.get().asItem());
						tabData.accept(TiafmModBlocks.CEILING_FAN_11.get().asItem());
						// The table group has ten entries, one per wood other than oak. The oak
						// table was added earlier among the oak pieces.
						tabData.accept(TiafmModBlocks.DARK_OAK_TABLE_ITEM.get().asItem());
						tabData.accept(TiafmModBlocks.SPRUCE_TABLE_ITEM.get().asItem());
						tabData.accept(TiafmModBlocks.ACACIA_TABLE_ITEM.get().asItem());
						tabData.accept(TiafmModBlocks.BIRCH_TABLE_ITEM.get().asItem());
						tabData.accept(TiafmModBlocks.CHERRY_TABLE_ITEM.get().asItem());
						tabData.accept(TiafmModBlocks.WARPED_TABLE_ITEM.get().asItem());
						tabData.accept(TiafmModBlocks.CRIMSON_TABLE_ITEM.get().asItem());
						tabData.accept(TiafmModBlocks.JUNGLE_TABLE_ITEM.get().asItem());
						tabData.accept(TiafmModBlocks.MANGROVE_TABLE_ITEM.get().asItem());
						tabData.accept(TiafmModBlocks.PALE_TABLE_ITEM.get().asItem());
						// The cabinet group covers the ten other woods in an order that differs
						// from the table group just above, ending with cherry instead of pale.
						tabData.accept(TiafmModBlocks.DARK_OAK_CABINET.get().asItem());
						tabData.accept(TiafmModBlocks.SPRUCE_CABINET.get().asItem());
						tabData.accept(TiafmModBlocks.ACACIA_CABINET.get().asItem());
						tabData.accept(TiafmModBlocks.BIRCH_CABINET.get().asItem());
						tabData.accept(TiafmModBlocks.WARPED_CABINET.get().asItem());
						tabData.accept(TiafmModBlocks.CRIMSON_CABINET.get().asItem());
						tabData.accept(TiafmModBlocks.JUNGLE_CABINET.get().asItem());
						tabData.accept(TiafmModBlocks.MANGROVE_CABINET.get().asItem());
						tabData.accept(TiafmModBlocks.PALE_CABINET.get().asItem());
						tabData.accept(TiafmModBlocks.CHERRY_CABINET.get().asItem());
						// Coloured standing lamps follow, 14 entries from black to yellow. The
						// base STAND_OAK_LAMP added near the top and the STAND_OAK_LAMP_ON item
						// placed in the functional blocks tab complete the standing lamp family.
						tabData.accept(TiafmModBlocks.STAND_OAK_LAMP_BLACK.get().asItem());
						tabData.accept(TiafmModBlocks.STAND_OAK_LAMP_BLUE.get().asItem());
						tabData.accept(TiafmModBlocks.STAND_OAK_LAMP_BROWN.get().asItem());
						tabData.accept(TiafmModBlocks.STAND_OAK_LAMP_CYAN.get().asItem());
						tabData.accept(TiafmModBlocks.STAND_OAK_LAMP_GRAY.get().asItem());
						tabData.accept(TiafmModBlocks.STAND_OAK_LAMP_GREEN.get().asItem());
						tabData.accept(TiafmModBlocks.STAND_OAK_LAMP_LIGHT_BLUE.get().asItem());
						tabData.accept(TiafmModBlocks.STAND_OAK_LAMP_LIGHT_GRAY.get().asItem());
						tabData.accept(TiafmModBlocks.STAND_OAK_LAMP_LIME.get().asItem());
						tabData.accept(TiafmModBlocks.STAND_OAK_LAMP_MAGENTA.get().asItem());
						tabData.accept(TiafmModBlocks.STAND_OAK_LAMP_ORANGE.get().asItem());
						tabData.accept(TiafmModBlocks.STAND_OAK_LAMP_PINK.get().asItem());
						tabData.accept(TiafmModBlocks.STAND_OAK_LAMP_RED.get().asItem());
						tabData.accept(TiafmModBlocks.STAND_OAK_LAMP_YELLOW.get().asItem());
						tabData.accept(TiafmModBlocks.OAK_SWING.get().asItem());
						tabData.accept(TiafmModBlocks.DARK_OAK_SWING.get().asItem());
						tabData.accept(TiafmModBlocks.SPRUCE_SWING.get().asItem());
						tabData.accept(TiafmModBlocks.ACACIA_SWING.get().asItem());
						tabData.accept(TiafmModBlocks.BIRCH_SWING.get().asItem());
						tabData.accept(TiafmModBlocks.WARPED_SWING.get().asItem());
						tabData.accept(TiafmModBlocks.CRIMSON_SWING.get().asItem());
						tabData.accept(TiafmModBlocks.JUNGLE_SWING.get().asItem());
						tabData.accept(TiafmModBlocks.MANGROVE_SWING.get().asItem());
						tabData.accept(TiafmModBlocks.CHERRY_SWING.get().asItem());
						tabData.accept(TiafmModBlocks.PALE_SWING.get().asItem());
						tabData.accept(TiafmModBlocks.CHAIN_SWING.get().asItem());
						// The small lamp colours repeat the standing lamp's 14 colours in the same
						// order, so the two lamp groups line up colour by colour in the tab.
						tabData.accept(TiafmModBlocks.SMALL_OAK_LAMP_BLACK.get().asItem());
						tabData.accept(TiafmModBlocks.SMALL_OAK_LAMP_BLUE.get().asItem());
						tabData.accept(TiafmModBlocks.SMALL_OAK_LAMP_BROWN.get().asItem());
						tabData.accept(TiafmModBlocks.SMALL_OAK_LAMP_CYAN.get().asItem());
						tabData.accept(TiafmModBlocks.SMALL_OAK_LAMP_GRAY.get().asItem());
						tabData.accept(TiafmModBlocks.SMALL_OAK_LAMP_GREEN.get().asItem());
						tabData.accept(TiafmModBlocks.SMALL_OAK_LAMP_LIGHT_BLUE.get().asItem());
						tabData.accept(TiafmModBlocks.SMALL_OAK_LAMP_LIGHT_GRAY.get().asItem());
						tabData.accept(TiafmModBlocks.SMALL_OAK_LAMP_LIME.get().asItem());
						tabData.accept(TiafmModBlocks.SMALL_OAK_LAMP_MAGENTA.get().asItem());
						tabData.accept(TiafmModBlocks.SMALL_OAK_LAMP_ORANGE.get().asItem());
						tabData.accept(TiafmModBlocks.SMALL_OAK_LAMP_PINK.get().asItem());
						tabData.accept(TiafmModBlocks.SMALL_OAK_LAMP_RED.get().asItem());
						tabData.accept(TiafmModBlocks.SMALL_OAK_LAMP_YELLOW.get().asItem());
						// The shelf group for the other ten woods follows, ending with pale.
						tabData.accept(TiafmModBlocks.DARK_OAK_SHELF.get().asItem());
						tabData.accept(TiafmModBlocks.SPRUCE_SHELF.get().asItem());
						tabData.accept(TiafmModBlocks.ACACIA_SHELF.get().asItem());
						tabData.accept(TiafmModBlocks.BIRCH_SHELF.get().asItem());
						tabData.accept(TiafmModBlocks.WARPED_SHELF.get().asItem());
						tabData.accept(TiafmModBlocks.CRIMSON_SHELF.get().asItem());
						tabData.accept(TiafmModBlocks.JUNGLE_SHELF.get().asItem());
						tabData.accept(TiafmModBlocks.MANGROVE_SHELF.get().asItem());
						tabData.accept(TiafmModBlocks.CHERRY_SHELF.get().asItem());
						tabData.accept(TiafmModBlocks.PALE_SHELF.get().asItem());
						// The last group lists the _ON radio blocks, the base one first and then
						// ten wood variants in the same order as the radio group above. The list
						// ends here, so new entries added after this line appear last in the tab.
						tabData.accept(TiafmModBlocks.RADIO_ON.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_DARK_OAK_ON.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_SPRUCE_ON.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_ACACIA_ON.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_BIRCH_ON.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_JUNGLE_ON.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_MANGROVE_ON.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_CHERRY_ON.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_PALE_ON.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_CRIMSON_ON.get().asItem());
						tabData.accept(TiafmModBlocks.RADIO_WARPED_ON.get().asItem());
					}).withSearchBar().build());

	/**
	 * The event is posted once for every creative tab being populated, this mod's own tab
	 * included. Each call therefore checks the tab key and ignores every tab other than the two
	 * handled below. Items accepted here are appended after that tab's vanilla contents.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Comparing the tab keys with == works because vanilla interns ResourceKey instances, so
		// equal keys are the same object. A tab that matches neither branch gets nothing.
		if (tabData.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
			// The standing lamp's ON block item is the single entry this mod adds to the vanilla
			// functional blocks tab.
			tabData.accept(TiafmModBlocks.STAND_OAK_LAMP_ON.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
			// The building blocks tab receives 55 panels: 11 wood families times 5 numbered
			// variants. The WOOD_PANEL_1 to _5 run comes first, then one run of five per named
			// wood.
			tabData.accept(TiafmModBlocks.WOOD_PANEL_1.get().asItem());
			tabData.accept(TiafmModBlocks.WOOD_PANEL_2.get().asItem());
			tabData.accept(TiafmModBlocks.WOOD_PANEL_3.get().asItem());
			tabData.accept(TiafmModBlocks.WOOD_PANEL_4.get().asItem());
			tabData.accept(TiafmModBlocks.WOOD_PANEL_5.get().asItem());
			// Each named wood follows the same pattern of _1 through _5 in ascending order. Adding
			// a wood means adding five consecutive calls to keep the grouping.
			tabData.accept(TiafmModBlocks.DARK_OAK_PANEL_1.get().asItem());
			tabData.accept(TiafmModBlocks.DARK_OAK_PANEL_2.get().asItem());
			tabData.accept(TiafmModBlocks.DARK_OAK_PANEL_3.get().asItem());
			tabData.accept(TiafmModBlocks.DARK_OAK_PANEL_4.get().asItem());
			tabData.accept(TiafmModBlocks.DARK_OAK_PANEL_5.get().asItem());
			tabData.accept(TiafmModBlocks.ACACIA_PANEL_1.get().asItem());
			tabData.accept(TiafmModBlocks.ACACIA_PANEL_2.get().asItem());
			tabData.accept(TiafmModBlocks.ACACIA_PANEL_3.get().asItem());
			tabData.accept(TiafmModBlocks.ACACIA_PANEL_4.get().asItem());
			tabData.accept(TiafmModBlocks.ACACIA_PANEL_5.get().asItem());
			tabData.accept(TiafmModBlocks.BIRCH_PANEL_1.get().asItem());
			tabData.accept(TiafmModBlocks.BIRCH_PANEL_2.get().asItem());
			tabData.accept(TiafmModBlocks.BIRCH_PANEL_3.get().asItem());
			tabData.accept(TiafmModBlocks.BIRCH_PANEL_4.get().asItem());
			tabData.accept(TiafmModBlocks.BIRCH_PANEL_5.get().asItem());
			tabData.accept(TiafmModBlocks.CHERRY_PANEL_1.get().asItem());
			tabData.accept(TiafmModBlocks.CHERRY_PANEL_2.get().asItem());
			tabData.accept(TiafmModBlocks.CHERRY_PANEL_3.get().asItem());
			tabData.accept(TiafmModBlocks.CHERRY_PANEL_4.get().asItem());
			tabData.accept(TiafmModBlocks.CHERRY_PANEL_5.get().asItem());
			tabData.accept(TiafmModBlocks.CRIMSON_PANEL_1.get().asItem());
			tabData.accept(TiafmModBlocks.CRIMSON_PANEL_2.get().asItem());
			tabData.accept(TiafmModBlocks.CRIMSON_PANEL_3.get().asItem());
			tabData.accept(TiafmModBlocks.CRIMSON_PANEL_4.get().asItem());
			tabData.accept(TiafmModBlocks.CRIMSON_PANEL_5.get().asItem());
			tabData.accept(TiafmModBlocks.JUNGLE_PANEL_1.get().asItem());
			tabData.accept(TiafmModBlocks.JUNGLE_PANEL_2.get().asItem());
			tabData.accept(TiafmModBlocks.JUNGLE_PANEL_3.get().asItem());
			tabData.accept(TiafmModBlocks.JUNGLE_PANEL_4.get().asItem());
			tabData.accept(TiafmModBlocks.JUNGLE_PANEL_5.get().asItem());
			tabData.accept(TiafmModBlocks.MANGROVE_PANEL_1.get().asItem());
			tabData.accept(TiafmModBlocks.MANGROVE_PANEL_2.get().asItem());
			tabData.accept(TiafmModBlocks.MANGROVE_PANEL_3.get().asItem());
			tabData.accept(TiafmModBlocks.MANGROVE_PANEL_4.get().asItem());
			tabData.accept(TiafmModBlocks.MANGROVE_PANEL_5.get().asItem());
			tabData.accept(TiafmModBlocks.PALE_OAK_PANEL_1.get().asItem());
			tabData.accept(TiafmModBlocks.PALE_OAK_PANEL_2.get().asItem());
			tabData.accept(TiafmModBlocks.PALE_OAK_PANEL_3.get().asItem());
			tabData.accept(TiafmModBlocks.PALE_OAK_PANEL_4.get().asItem());
			tabData.accept(TiafmModBlocks.PALE_OAK_PANEL_5.get().asItem());
			tabData.accept(TiafmModBlocks.SPRUCE_PANEL_1.get().asItem());
			tabData.accept(TiafmModBlocks.SPRUCE_PANEL_2.get().asItem());
			tabData.accept(TiafmModBlocks.SPRUCE_PANEL_3.get().asItem());
			tabData.accept(TiafmModBlocks.SPRUCE_PANEL_4.get().asItem());
			tabData.accept(TiafmModBlocks.SPRUCE_PANEL_5.get().asItem());
			// Warped is the final panel family, so its five entries are the last items appended to
			// the building blocks tab.
			tabData.accept(TiafmModBlocks.WARPED_PANEL_1.get().asItem());
			tabData.accept(TiafmModBlocks.WARPED_PANEL_2.get().asItem());
			tabData.accept(TiafmModBlocks.WARPED_PANEL_3.get().asItem());
			tabData.accept(TiafmModBlocks.WARPED_PANEL_4.get().asItem());
			tabData.accept(TiafmModBlocks.WARPED_PANEL_5.get().asItem());
		}
	}
}
