/*
 * Sets up the item registry for the "tiafm" namespace and fills it with item entries, nearly all
 * of them block items that mirror block holders from TiafmModBlocks. Each public static field is
 * set during class initialisation by one of two private helpers. block(...) takes the item name
 * from the block holder's id path and wraps the block in a BlockItem, while register(...) takes an
 * explicit name and a constructor for items that are not blocks. Both helpers only queue an entry
 * on REGISTRY; the block, the entity type and the item objects are fetched or built later, when
 * the registry event fires. Static fields initialise top to bottom, so REGISTRY must stay declared
 * before every field that uses it.
 */
package net.dorvevik.tiafm.init;

import java.util.function.Function;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.dorvevik.tiafm.item.KitchenInventoryItem;

/**
 * Holds only static state. Touching any field loads the class, which runs every registration below
 * in one go. Loading it also forces TiafmModBlocks to initialise, because every initializer except
 * KITCHEN_INVENTORY and CHAIR_SPAWN_EGG reads one of its holders.
 */
public class TiafmModItems {
	/**
	 * Deferred register for the item registry under the "tiafm" namespace. It must remain the
	 * first field: static initializers run in declaration order, and every block(...) and
	 * register(...) call below dereferences it. Moved lower, it would still be null when those
	 * calls run, and loading the class would fail with a NullPointerException. Its entries become
	 * real items only after it has been registered with the mod event bus; until then each
	 * DeferredItem here stays unbound.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("tiafm");
	/**
	 * The field name plays no part in the registered id; block(...) takes the id from this holder,
	 * so the item and its block share one path. If a TiafmModBlocks holder were still null when
	 * this line runs, block(...) would throw on getId() and the whole class would fail to load.
	 */
	public static final DeferredItem<Item> TEST_1 = block(TiafmModBlocks.TEST_1);
	/**
	 * TEST_1 and TEST_1_SE are separate holders, so they become two separate items, each named
	 * after its own holder's path.
	 */
	public static final DeferredItem<Item> TEST_1_SE = block(TiafmModBlocks.TEST_1_SE);
	/**
	 * BLOK_BAWAH and BLOK_ATAS take the same default path as the other plain block items: fresh
	 * properties, with the name read from the block id.
	 */
	public static final DeferredItem<Item> BLOK_BAWAH = block(TiafmModBlocks.BLOK_BAWAH);
	public static final DeferredItem<Item> BLOK_ATAS = block(TiafmModBlocks.BLOK_ATAS);
	
    /**
     * Item that is not a block, registered under an explicit name. KitchenInventoryItem::new
     * serves as the Function from Item.Properties to an item, so the class must have a constructor
     * that takes a single Item.Properties. The instance is created only when the registry event
     * runs, and it receives the default properties built inside register(...). The field is typed
     * DeferredItem<Item>, so code that needs KitchenInventoryItem methods has to cast the result
     * of get().
     */
    public static final DeferredItem<Item> KITCHEN_INVENTORY =
            register("kitchen_inventory", KitchenInventoryItem::new);
	
	
	/**
	 * From here on, the block items differ only in the holder they wrap, and no item name is
	 * written out. Changing a block's id in TiafmModBlocks therefore changes the id of its item as
	 * well, with no edit needed in this class.
	 */
	public static final DeferredItem<Item> STOOL = block(TiafmModBlocks.STOOL);
	public static final DeferredItem<Item> OAK_COUNTER_TOP = block(TiafmModBlocks.OAK_COUNTER_TOP);
	public static final DeferredItem<Item> OAK_BAR_TABLE = block(TiafmModBlocks.OAK_BAR_TABLE);
	/**
	 * Every kitchen sink, like every other block item here, gets a separate Item.Properties object
	 * through the one-argument block(...). Changing settings on one entry's properties never
	 * reaches the others.
	 */
	public static final DeferredItem<Item> OAK_KITCHEN_SINK = block(TiafmModBlocks.OAK_KITCHEN_SINK);
	public static final DeferredItem<Item> OAK_TABLE = block(TiafmModBlocks.OAK_TABLE);
	public static final DeferredItem<Item> STOVE = block(TiafmModBlocks.STOVE);
	/**
	 * OAK_TABLE_2X, OAK_TABLE_2XA, OAK_TABLE_2X_3 and OAK_TABLE_2X_4 are four separate holders.
	 * Each gets its own item, and the ids come from the holders, not from these field suffixes.
	 */
	public static final DeferredItem<Item> OAK_TABLE_2X = block(TiafmModBlocks.OAK_TABLE_2X);
	public static final DeferredItem<Item> OAK_TABLE_2XA = block(TiafmModBlocks.OAK_TABLE_2XA);
	public static final DeferredItem<Item> OAK_TABLE_2X_3 = block(TiafmModBlocks.OAK_TABLE_2X_3);
	public static final DeferredItem<Item> OAK_TABLE_2X_4 = block(TiafmModBlocks.OAK_TABLE_2X_4);
	/**
	 * Spawn egg for the CHAIR entity type. TiafmModEntities.CHAIR.get() sits inside the lambda, so
	 * it is resolved only when the item is constructed during registration, not while this class
	 * initialises. Reading it directly in the initializer would require the entity type to be
	 * bound already. The CHAIR holder must therefore be bound by the time item registration runs.
	 * Nothing else is passed to the constructor, so the properties come unchanged from
	 * register(...).
	 */
	public static final DeferredItem<Item> CHAIR_SPAWN_EGG =
	    	    register(
	    	        "chair_spawn_egg",
	    	        properties -> new SpawnEggItem(TiafmModEntities.CHAIR.get(), properties)
	    	    );
	/**
	 * Lit and unlit lamp blocks are separate holders, so every _ON holder is registered as an item
	 * with its own id. It is not a variant of the unlit item.
	 */
	public static final DeferredItem<Item> STAND_OAK_LAMP = block(TiafmModBlocks.STAND_OAK_LAMP);
	public static final DeferredItem<Item> STAND_OAK_LAMP_ON = block(TiafmModBlocks.STAND_OAK_LAMP_ON);
	public static final DeferredItem<Item> SMALL_OAK_LAMP = block(TiafmModBlocks.SMALL_OAK_LAMP);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_ON = block(TiafmModBlocks.SMALL_OAK_LAMP_ON);
	/**
	 * LCDTV, RETRO_TV and RADIO take the default path like the furniture around them. Only the two
	 * counter tops further down pass custom properties.
	 */
	public static final DeferredItem<Item> LCDTV = block(TiafmModBlocks.LCDTV);
	public static final DeferredItem<Item> RETRO_TV = block(TiafmModBlocks.RETRO_TV);
	public static final DeferredItem<Item> RADIO = block(TiafmModBlocks.RADIO);
	/**
	 * Sofa entries come in pairs: a plain holder and its _SE holder. SOFA_1 and fifteen
	 * colour-suffixed variants make sixteen pairs, which is thirty-two items. Each member of a
	 * pair is a separate registration with its own derived id.
	 */
	public static final DeferredItem<Item> SOFA_1 = block(TiafmModBlocks.SOFA_1);
	public static final DeferredItem<Item> SOFA_1_SE = block(TiafmModBlocks.SOFA_1_SE);
	public static final DeferredItem<Item> SOFA_1_BLACK = block(TiafmModBlocks.SOFA_1_BLACK);
	public static final DeferredItem<Item> SOFA_1_BLACK_SE = block(TiafmModBlocks.SOFA_1_BLACK_SE);
	public static final DeferredItem<Item> SOFA_1_BLUE = block(TiafmModBlocks.SOFA_1_BLUE);
	public static final DeferredItem<Item> SOFA_1_BLUE_SE = block(TiafmModBlocks.SOFA_1_BLUE_SE);
	public static final DeferredItem<Item> SOFA_1_BROWN = block(TiafmModBlocks.SOFA_1_BROWN);
	public static final DeferredItem<Item> SOFA_1_BROWN_SE = block(TiafmModBlocks.SOFA_1_BROWN_SE);
	public static final DeferredItem<Item> SOFA_1_CYAN = block(TiafmModBlocks.SOFA_1_CYAN);
	public static final DeferredItem<Item> SOFA_1_CYAN_SE = block(TiafmModBlocks.SOFA_1_CYAN_SE);
	public static final DeferredItem<Item> SOFA_1_GRAY = block(TiafmModBlocks.SOFA_1_GRAY);
	public static final DeferredItem<Item> SOFA_1_GRAY_SE = block(TiafmModBlocks.SOFA_1_GRAY_SE);
	public static final DeferredItem<Item> SOFA_1_GREEN = block(TiafmModBlocks.SOFA_1_GREEN);
	public static final DeferredItem<Item> SOFA_1_GREEN_SE = block(TiafmModBlocks.SOFA_1_GREEN_SE);
	public static final DeferredItem<Item> SOFA_1_LIGHT_BLUE = block(TiafmModBlocks.SOFA_1_LIGHT_BLUE);
	public static final DeferredItem<Item> SOFA_1_LIGHT_BLUE_SE = block(TiafmModBlocks.SOFA_1_LIGHT_BLUE_SE);
	public static final DeferredItem<Item> SOFA_1_LIGHT_GRAY = block(TiafmModBlocks.SOFA_1_LIGHT_GRAY);
	public static final DeferredItem<Item> SOFA_1_LIGHT_GRAY_SE = block(TiafmModBlocks.SOFA_1_LIGHT_GRAY_SE);
	public static final DeferredItem<Item> SOFA_1_LIME = block(TiafmModBlocks.SOFA_1_LIME);
	public static final DeferredItem<Item> SOFA_1_LIME_SE = block(TiafmModBlocks.SOFA_1_LIME_SE);
	public static final DeferredItem<Item> SOFA_1_MAGENTA = block(TiafmModBlocks.SOFA_1_MAGENTA);
	public static final DeferredItem<Item> SOFA_1_MAGENTA_SE = block(TiafmModBlocks.SOFA_1_MAGENTA_SE);
	public static final DeferredItem<Item> SOFA_1_ORANGE = block(TiafmModBlocks.SOFA_1_ORANGE);
	public static final DeferredItem<Item> SOFA_1_ORANGE_SE = block(TiafmModBlocks.SOFA_1_ORANGE_SE);
	public static final DeferredItem<Item> SOFA_1_PINK = block(TiafmModBlocks.SOFA_1_PINK);
	public static final DeferredItem<Item> SOFA_1_PINK_SE = block(TiafmModBlocks.SOFA_1_PINK_SE);
	public static final DeferredItem<Item> SOFA_1_PURPLE = block(TiafmModBlocks.SOFA_1_PURPLE);
	public static final DeferredItem<Item> SOFA_1_PURPLE_SE = block(TiafmModBlocks.SOFA_1_PURPLE_SE);
	public static final DeferredItem<Item> SOFA_1_WHITE = block(TiafmModBlocks.SOFA_1_WHITE);
	public static final DeferredItem<Item> SOFA_1_WHITE_SE = block(TiafmModBlocks.SOFA_1_WHITE_SE);
	public static final DeferredItem<Item> SOFA_1_YELLOW = block(TiafmModBlocks.SOFA_1_YELLOW);
	public static final DeferredItem<Item> SOFA_1_YELLOW_SE = block(TiafmModBlocks.SOFA_1_YELLOW_SE);
	/**
	 * Counter tops in the remaining woods. Of these, only the warped and crimson ones use the
	 * two-argument block(...) with their own properties.
	 */
	public static final DeferredItem<Item> DARK_OAK_COUNTER_TOP = block(TiafmModBlocks.DARK_OAK_COUNTER_TOP);
	public static final DeferredItem<Item> SPRUCE_COUNTER_TOP = block(TiafmModBlocks.SPRUCE_COUNTER_TOP);
	public static final DeferredItem<Item> ACACIA_COUNTER_TOP = block(TiafmModBlocks.ACACIA_COUNTER_TOP);
	/**
	 * Goes through the two-argument block(...) with properties marked fireResistant(), so a
	 * dropped stack of this item is not destroyed by fire or lava. The flag applies to this item
	 * only. WARPED_PANEL_1 to 5, WARPED_KITCHEN_SINK and every other warped and crimson entry in
	 * this class use the one-argument overload and get default properties.
	 */
	public static final DeferredItem<Item> WARPED_COUNTER_TOP = block(TiafmModBlocks.WARPED_COUNTER_TOP, new Item.Properties().fireResistant());
	public static final DeferredItem<Item> BIRCH_COUNTER_TOP = block(TiafmModBlocks.BIRCH_COUNTER_TOP);
	public static final DeferredItem<Item> CHERRY_COUNTER_TOP = block(TiafmModBlocks.CHERRY_COUNTER_TOP);
	/**
	 * Like WARPED_COUNTER_TOP, this builds its own fresh Item.Properties with fireResistant(). The
	 * two counter tops do not share one properties object, so a later setter call on one cannot
	 * change the other.
	 */
	public static final DeferredItem<Item> CRIMSON_COUNTER_TOP = block(TiafmModBlocks.CRIMSON_COUNTER_TOP, new Item.Properties().fireResistant());
	public static final DeferredItem<Item> JUNGLE_COUNTER_TOP = block(TiafmModBlocks.JUNGLE_COUNTER_TOP);
	public static final DeferredItem<Item> MANGROVE_COUNTER_TOP = block(TiafmModBlocks.MANGROVE_COUNTER_TOP);
	public static final DeferredItem<Item> PALE_OAK_COUNTER_TOP = block(TiafmModBlocks.PALE_OAK_COUNTER_TOP);
	/**
	 * Panel items come in runs of five numbered variants: WOOD_PANEL_1 to 5 first, then one run
	 * for each of ten woods. OAK_CABINET sits between the runs, but a field's position only
	 * changes the order in which entries are queued, not what each one registers.
	 */
	public static final DeferredItem<Item> WOOD_PANEL_1 = block(TiafmModBlocks.WOOD_PANEL_1);
	public static final DeferredItem<Item> WOOD_PANEL_2 = block(TiafmModBlocks.WOOD_PANEL_2);
	public static final DeferredItem<Item> WOOD_PANEL_3 = block(TiafmModBlocks.WOOD_PANEL_3);
	public static final DeferredItem<Item> WOOD_PANEL_4 = block(TiafmModBlocks.WOOD_PANEL_4);
	public static final DeferredItem<Item> WOOD_PANEL_5 = block(TiafmModBlocks.WOOD_PANEL_5);
	public static final DeferredItem<Item> OAK_CABINET = block(TiafmModBlocks.OAK_CABINET);
	/**
	 * Each wood run repeats the same five-step pattern. Adding a sixth panel to one wood needs its
	 * own field here, since nothing generates these entries from a list.
	 */
	public static final DeferredItem<Item> DARK_OAK_PANEL_1 = block(TiafmModBlocks.DARK_OAK_PANEL_1);
	public static final DeferredItem<Item> DARK_OAK_PANEL_2 = block(TiafmModBlocks.DARK_OAK_PANEL_2);
	public static final DeferredItem<Item> DARK_OAK_PANEL_3 = block(TiafmModBlocks.DARK_OAK_PANEL_3);
	public static final DeferredItem<Item> DARK_OAK_PANEL_4 = block(TiafmModBlocks.DARK_OAK_PANEL_4);
	public static final DeferredItem<Item> DARK_OAK_PANEL_5 = block(TiafmModBlocks.DARK_OAK_PANEL_5);
	public static final DeferredItem<Item> ACACIA_PANEL_1 = block(TiafmModBlocks.ACACIA_PANEL_1);
	public static final DeferredItem<Item> ACACIA_PANEL_2 = block(TiafmModBlocks.ACACIA_PANEL_2);
	public static final DeferredItem<Item> ACACIA_PANEL_3 = block(TiafmModBlocks.ACACIA_PANEL_3);
	public static final DeferredItem<Item> ACACIA_PANEL_4 = block(TiafmModBlocks.ACACIA_PANEL_4);
	public static final DeferredItem<Item> ACACIA_PANEL_5 = block(TiafmModBlocks.ACACIA_PANEL_5);
	public static final DeferredItem<Item> BIRCH_PANEL_1 = block(TiafmModBlocks.BIRCH_PANEL_1);
	public static final DeferredItem<Item> BIRCH_PANEL_2 = block(TiafmModBlocks.BIRCH_PANEL_2);
	public static final DeferredItem<Item> BIRCH_PANEL_3 = block(TiafmModBlocks.BIRCH_PANEL_3);
	public static final DeferredItem<Item> BIRCH_PANEL_4 = block(TiafmModBlocks.BIRCH_PANEL_4);
	public static final DeferredItem<Item> BIRCH_PANEL_5 = block(TiafmModBlocks.BIRCH_PANEL_5);
	public static final DeferredItem<Item> CHERRY_PANEL_1 = block(TiafmModBlocks.CHERRY_PANEL_1);
	public static final DeferredItem<Item> CHERRY_PANEL_2 = block(TiafmModBlocks.CHERRY_PANEL_2);
	public static final DeferredItem<Item> CHERRY_PANEL_3 = block(TiafmModBlocks.CHERRY_PANEL_3);
	public static final DeferredItem<Item> CHERRY_PANEL_4 = block(TiafmModBlocks.CHERRY_PANEL_4);
	public static final DeferredItem<Item> CHERRY_PANEL_5 = block(TiafmModBlocks.CHERRY_PANEL_5);
	public static final DeferredItem<Item> CRIMSON_PANEL_1 = block(TiafmModBlocks.CRIMSON_PANEL_1);
	public static final DeferredItem<Item> CRIMSON_PANEL_2 = block(TiafmModBlocks.CRIMSON_PANEL_2);
	public static final DeferredItem<Item> CRIMSON_PANEL_3 = block(TiafmModBlocks.CRIMSON_PANEL_3);
	public static final DeferredItem<Item> CRIMSON_PANEL_4 = block(TiafmModBlocks.CRIMSON_PANEL_4);
	public static final DeferredItem<Item> CRIMSON_PANEL_5 = block(TiafmModBlocks.CRIMSON_PANEL_5);
	public static final DeferredItem<Item> JUNGLE_PANEL_1 = block(TiafmModBlocks.JUNGLE_PANEL_1);
	public static final DeferredItem<Item> JUNGLE_PANEL_2 = block(TiafmModBlocks.JUNGLE_PANEL_2);
	public static final DeferredItem<Item> JUNGLE_PANEL_3 = block(TiafmModBlocks.JUNGLE_PANEL_3);
	public static final DeferredItem<Item> JUNGLE_PANEL_4 = block(TiafmModBlocks.JUNGLE_PANEL_4);
	public static final DeferredItem<Item> JUNGLE_PANEL_5 = block(TiafmModBlocks.JUNGLE_PANEL_5);
	public static final DeferredItem<Item> MANGROVE_PANEL_1 = block(TiafmModBlocks.MANGROVE_PANEL_1);
	public static final DeferredItem<Item> MANGROVE_PANEL_2 = block(TiafmModBlocks.MANGROVE_PANEL_2);
	public static final DeferredItem<Item> MANGROVE_PANEL_3 = block(TiafmModBlocks.MANGROVE_PANEL_3);
	public static final DeferredItem<Item> MANGROVE_PANEL_4 = block(TiafmModBlocks.MANGROVE_PANEL_4);
	public static final DeferredItem<Item> MANGROVE_PANEL_5 = block(TiafmModBlocks.MANGROVE_PANEL_5);
	public static final DeferredItem<Item> PALE_OAK_PANEL_1 = block(TiafmModBlocks.PALE_OAK_PANEL_1);
	public static final DeferredItem<Item> PALE_OAK_PANEL_2 = block(TiafmModBlocks.PALE_OAK_PANEL_2);
	public static final DeferredItem<Item> PALE_OAK_PANEL_3 = block(TiafmModBlocks.PALE_OAK_PANEL_3);
	public static final DeferredItem<Item> PALE_OAK_PANEL_4 = block(TiafmModBlocks.PALE_OAK_PANEL_4);
	public static final DeferredItem<Item> PALE_OAK_PANEL_5 = block(TiafmModBlocks.PALE_OAK_PANEL_5);
	public static final DeferredItem<Item> SPRUCE_PANEL_1 = block(TiafmModBlocks.SPRUCE_PANEL_1);
	public static final DeferredItem<Item> SPRUCE_PANEL_2 = block(TiafmModBlocks.SPRUCE_PANEL_2);
	public static final DeferredItem<Item> SPRUCE_PANEL_3 = block(TiafmModBlocks.SPRUCE_PANEL_3);
	public static final DeferredItem<Item> SPRUCE_PANEL_4 = block(TiafmModBlocks.SPRUCE_PANEL_4);
	public static final DeferredItem<Item> SPRUCE_PANEL_5 = block(TiafmModBlocks.SPRUCE_PANEL_5);
	public static final DeferredItem<Item> WARPED_PANEL_1 = block(TiafmModBlocks.WARPED_PANEL_1);
	public static final DeferredItem<Item> WARPED_PANEL_2 = block(TiafmModBlocks.WARPED_PANEL_2);
	public static final DeferredItem<Item> WARPED_PANEL_3 = block(TiafmModBlocks.WARPED_PANEL_3);
	public static final DeferredItem<Item> WARPED_PANEL_4 = block(TiafmModBlocks.WARPED_PANEL_4);
	public static final DeferredItem<Item> WARPED_PANEL_5 = block(TiafmModBlocks.WARPED_PANEL_5);
	/**
	 * CEILING_FAN_1 and its _ON holder are registered here. Fans 2 to 11 follow much later, with
	 * their _ON holders in a separate run after the lamps.
	 */
	public static final DeferredItem<Item> CEILING_FAN_1 = block(TiafmModBlocks.CEILING_FAN_1);
	public static final DeferredItem<Item> CEILING_FAN_1_ON = block(TiafmModBlocks.CEILING_FAN_1_ON);
	/**
	 * OAK_CHAIR is a plain block item and is separate from the CHAIR_SPAWN_EGG entry. The spawn
	 * egg is tied to an entity type, not to any block holder.
	 */
	public static final DeferredItem<Item> OAK_CHAIR = block(TiafmModBlocks.OAK_CHAIR);
	public static final DeferredItem<Item> OAK_BAR_STOOL = block(TiafmModBlocks.OAK_BAR_STOOL);
	/**
	 * The _ITEM suffix has no effect on the registered id, which comes only from the holder's id
	 * path. OAK_TABLE and OAK_TABLE_ITEM register separate items only as long as their holders
	 * have different paths. If two holders had the same path, DeferredRegister would reject the
	 * second name as a duplicate registration during class loading.
	 */
	public static final DeferredItem<Item> OAK_TABLE_ITEM = block(TiafmModBlocks.OAK_TABLE_ITEM); 
	/**
	 * Coloured oak sofas are their own holders, without _SE partners, so each adds exactly one
	 * item.
	 */
	public static final DeferredItem<Item> RED_OAK_SOFA = block(TiafmModBlocks.RED_OAK_SOFA);
	public static final DeferredItem<Item> BLACK_OAK_SOFA = block(TiafmModBlocks.BLACK_OAK_SOFA);
	public static final DeferredItem<Item> BLUE_OAK_SOFA = block(TiafmModBlocks.BLUE_OAK_SOFA);
	public static final DeferredItem<Item> BROWN_OAK_SOFA = block(TiafmModBlocks.BROWN_OAK_SOFA);
	public static final DeferredItem<Item> CYAN_OAK_SOFA = block(TiafmModBlocks.CYAN_OAK_SOFA);
	public static final DeferredItem<Item> GRAY_OAK_SOFA = block(TiafmModBlocks.GRAY_OAK_SOFA);
	public static final DeferredItem<Item> GREEN_OAK_SOFA = block(TiafmModBlocks.GREEN_OAK_SOFA);
	public static final DeferredItem<Item> LIGHT_BLUE_OAK_SOFA = block(TiafmModBlocks.LIGHT_BLUE_OAK_SOFA);
	public static final DeferredItem<Item> LIGHT_GRAY_OAK_SOFA = block(TiafmModBlocks.LIGHT_GRAY_OAK_SOFA);
	public static final DeferredItem<Item> LIME_OAK_SOFA = block(TiafmModBlocks.LIME_OAK_SOFA);
	public static final DeferredItem<Item> MAGENTA_OAK_SOFA = block(TiafmModBlocks.MAGENTA_OAK_SOFA);
	public static final DeferredItem<Item> ORANGE_OAK_SOFA = block(TiafmModBlocks.ORANGE_OAK_SOFA);
	public static final DeferredItem<Item> PINK_OAK_SOFA = block(TiafmModBlocks.PINK_OAK_SOFA);
	public static final DeferredItem<Item> PURPLE_OAK_SOFA = block(TiafmModBlocks.PURPLE_OAK_SOFA);
	public static final DeferredItem<Item> WHITE_OAK_SOFA = block(TiafmModBlocks.WHITE_OAK_SOFA);
	public static final DeferredItem<Item> YELLOW_OAK_SOFA = block(TiafmModBlocks.YELLOW_OAK_SOFA);
	/**
	 * Stair, shelf, sink, chair, stool, bar table, radio, table, cabinet and swing entries for the
	 * other woods are spread out below, not grouped by wood. Searching by field name is more
	 * reliable than relying on their order.
	 */
	public static final DeferredItem<Item> OAK_STAIR = block(TiafmModBlocks.OAK_STAIR);
	public static final DeferredItem<Item> OAK_SHELF = block(TiafmModBlocks.OAK_SHELF);
	/**
	 * Some of these fields use a PALE_ prefix where the counter tops and panels use PALE_OAK_.
	 * Item ids follow the paths TiafmModBlocks gave those blocks, not these field names, so the
	 * prefix difference matters only if the block paths differ too.
	 */
	public static final DeferredItem<Item> DARK_OAK_KITCHEN_SINK = block(TiafmModBlocks.DARK_OAK_KITCHEN_SINK);
	public static final DeferredItem<Item> ACACIA_KITCHEN_SINK = block(TiafmModBlocks.ACACIA_KITCHEN_SINK);
	public static final DeferredItem<Item> SPRUCE_KITCHEN_SINK = block(TiafmModBlocks.SPRUCE_KITCHEN_SINK);
	public static final DeferredItem<Item> PALE_KITCHEN_SINK = block(TiafmModBlocks.PALE_KITCHEN_SINK);
	public static final DeferredItem<Item> JUNGLE_KITCHEN_SINK = block(TiafmModBlocks.JUNGLE_KITCHEN_SINK);
	public static final DeferredItem<Item> MANGROVE_KITCHEN_SINK = block(TiafmModBlocks.MANGROVE_KITCHEN_SINK);
	public static final DeferredItem<Item> WARPED_KITCHEN_SINK = block(TiafmModBlocks.WARPED_KITCHEN_SINK);
	public static final DeferredItem<Item> CRIMSON_KITCHEN_SINK = block(TiafmModBlocks.CRIMSON_KITCHEN_SINK);
	public static final DeferredItem<Item> BIRCH_KITCHEN_SINK = block(TiafmModBlocks.BIRCH_KITCHEN_SINK);
	public static final DeferredItem<Item> CHERRY_KITCHEN_SINK = block(TiafmModBlocks.CHERRY_KITCHEN_SINK);
	public static final DeferredItem<Item> DARK_OAK_CHAIR = block(TiafmModBlocks.DARK_OAK_CHAIR);
	public static final DeferredItem<Item> SPRUCE_CHAIR = block(TiafmModBlocks.SPRUCE_CHAIR);
	public static final DeferredItem<Item> ACACIA_CHAIR = block(TiafmModBlocks.ACACIA_CHAIR);
	public static final DeferredItem<Item> BIRCH_CHAIR = block(TiafmModBlocks.BIRCH_CHAIR);
	public static final DeferredItem<Item> CHERRY_CHAIR = block(TiafmModBlocks.CHERRY_CHAIR);
	public static final DeferredItem<Item> JUNGLE_CHAIR = block(TiafmModBlocks.JUNGLE_CHAIR);
	public static final DeferredItem<Item> MANGROVE_CHAIR = block(TiafmModBlocks.MANGROVE_CHAIR);
	public static final DeferredItem<Item> WARPED_CHAIR = block(TiafmModBlocks.WARPED_CHAIR);
	public static final DeferredItem<Item> CRIMSON_CHAIR = block(TiafmModBlocks.CRIMSON_CHAIR);
	public static final DeferredItem<Item> PALE_CHAIR = block(TiafmModBlocks.PALE_CHAIR);
	/**
	 * There is no OAK_BAR_STOOL in this run because it appears earlier; CHERRY_BAR_STOOL and
	 * CHERRY_STOOL appear later. An id is taken only once, wherever its field is placed.
	 */
	public static final DeferredItem<Item> DARK_OAK_BAR_STOOL = block(TiafmModBlocks.DARK_OAK_BAR_STOOL);
	public static final DeferredItem<Item> SPRUCE_BAR_STOOL = block(TiafmModBlocks.SPRUCE_BAR_STOOL);
	public static final DeferredItem<Item> ACACIA_BAR_STOOL = block(TiafmModBlocks.ACACIA_BAR_STOOL);
	public static final DeferredItem<Item> BIRCH_BAR_STOOL = block(TiafmModBlocks.BIRCH_BAR_STOOL);
	public static final DeferredItem<Item> JUNGLE_BAR_STOOL = block(TiafmModBlocks.JUNGLE_BAR_STOOL);
	public static final DeferredItem<Item> MANGROVE_BAR_STOOL = block(TiafmModBlocks.MANGROVE_BAR_STOOL);
	public static final DeferredItem<Item> WARPED_BAR_STOOL = block(TiafmModBlocks.WARPED_BAR_STOOL);
	public static final DeferredItem<Item> CRIMSON_BAR_STOOL = block(TiafmModBlocks.CRIMSON_BAR_STOOL);
	public static final DeferredItem<Item> PALE_BAR_STOOL = block(TiafmModBlocks.PALE_BAR_STOOL);
	public static final DeferredItem<Item> DARK_OAK_STOOL = block(TiafmModBlocks.DARK_OAK_STOOL);
	public static final DeferredItem<Item> SPRUCE_STOOL = block(TiafmModBlocks.SPRUCE_STOOL);
	public static final DeferredItem<Item> ACACIA_STOOL = block(TiafmModBlocks.ACACIA_STOOL);
	public static final DeferredItem<Item> BIRCH_STOOL = block(TiafmModBlocks.BIRCH_STOOL);
	public static final DeferredItem<Item> JUNGLE_STOOL = block(TiafmModBlocks.JUNGLE_STOOL);
	public static final DeferredItem<Item> MANGROVE_STOOL = block(TiafmModBlocks.MANGROVE_STOOL);
	public static final DeferredItem<Item> WARPED_STOOL = block(TiafmModBlocks.WARPED_STOOL);
	public static final DeferredItem<Item> CRIMSON_STOOL = block(TiafmModBlocks.CRIMSON_STOOL);
	public static final DeferredItem<Item> PALE_STOOL = block(TiafmModBlocks.PALE_STOOL);
	public static final DeferredItem<Item> DARK_OAK_BAR_TABLE = block(TiafmModBlocks.DARK_OAK_BAR_TABLE);
	/**
	 * DARK_OAK_STAIR sits among the bar tables, which has no effect beyond queue order; OAK_STAIR
	 * comes earlier with the shelf.
	 */
	public static final DeferredItem<Item> DARK_OAK_STAIR = block(TiafmModBlocks.DARK_OAK_STAIR);
	public static final DeferredItem<Item> SPRUCE_BAR_TABLE = block(TiafmModBlocks.SPRUCE_BAR_TABLE);
	public static final DeferredItem<Item> ACACIA_BAR_TABLE = block(TiafmModBlocks.ACACIA_BAR_TABLE);
	public static final DeferredItem<Item> BIRCH_BAR_TABLE = block(TiafmModBlocks.BIRCH_BAR_TABLE);
	public static final DeferredItem<Item> JUNGLE_BAR_TABLE = block(TiafmModBlocks.JUNGLE_BAR_TABLE);
	public static final DeferredItem<Item> MANGROVE_BAR_TABLE = block(TiafmModBlocks.MANGROVE_BAR_TABLE);
	public static final DeferredItem<Item> WARPED_BAR_TABLE = block(TiafmModBlocks.WARPED_BAR_TABLE);
	public static final DeferredItem<Item> CRIMSON_BAR_TABLE = block(TiafmModBlocks.CRIMSON_BAR_TABLE);
	public static final DeferredItem<Item> PALE_BAR_TABLE = block(TiafmModBlocks.PALE_BAR_TABLE);
	public static final DeferredItem<Item> CHERRY_BAR_TABLE = block(TiafmModBlocks.CHERRY_BAR_TABLE);
	public static final DeferredItem<Item> SPRUCE_STAIR = block(TiafmModBlocks.SPRUCE_STAIR);
	public static final DeferredItem<Item> CHERRY_STAIR = block(TiafmModBlocks.CHERRY_STAIR);
	public static final DeferredItem<Item> BIRCH_STAIR = block(TiafmModBlocks.BIRCH_STAIR);
	public static final DeferredItem<Item> ACACIA_STAIR = block(TiafmModBlocks.ACACIA_STAIR);
	public static final DeferredItem<Item> MANGROVE_STAIR = block(TiafmModBlocks.MANGROVE_STAIR);
	public static final DeferredItem<Item> JUNGLE_STAIR = block(TiafmModBlocks.JUNGLE_STAIR);
	public static final DeferredItem<Item> WARPED_STAIR = block(TiafmModBlocks.WARPED_STAIR);
	public static final DeferredItem<Item> CRIMSON_STAIR = block(TiafmModBlocks.CRIMSON_STAIR);
	public static final DeferredItem<Item> CHERRY_STOOL = block(TiafmModBlocks.CHERRY_STOOL);
	public static final DeferredItem<Item> CHERRY_BAR_STOOL = block(TiafmModBlocks.CHERRY_BAR_STOOL);
	public static final DeferredItem<Item> PALE_STAIR = block(TiafmModBlocks.PALE_STAIR);
	/**
	 * Wood-variant radios, unlit. Their lit holders are registered as separate items in the run at
	 * the end of the class.
	 */
	public static final DeferredItem<Item> RADIO_DARK_OAK = block(TiafmModBlocks.RADIO_DARK_OAK);
	public static final DeferredItem<Item> RADIO_SPRUCE = block(TiafmModBlocks.RADIO_SPRUCE);
	public static final DeferredItem<Item> RADIO_ACACIA = block(TiafmModBlocks.RADIO_ACACIA);
	public static final DeferredItem<Item> RADIO_BIRCH = block(TiafmModBlocks.RADIO_BIRCH);
	public static final DeferredItem<Item> RADIO_JUNGLE = block(TiafmModBlocks.RADIO_JUNGLE);
	public static final DeferredItem<Item> RADIO_MANGROVE = block(TiafmModBlocks.RADIO_MANGROVE);
	public static final DeferredItem<Item> RADIO_CHERRY = block(TiafmModBlocks.RADIO_CHERRY);
	public static final DeferredItem<Item> RADIO_PALE = block(TiafmModBlocks.RADIO_PALE);
	public static final DeferredItem<Item> RADIO_CRIMSON = block(TiafmModBlocks.RADIO_CRIMSON);
	public static final DeferredItem<Item> RADIO_WARPED = block(TiafmModBlocks.RADIO_WARPED);
	/**
	 * Fans 2 to 11, unlit. Each has a matching _ON holder registered further down.
	 */
	public static final DeferredItem<Item> CEILING_FAN_2 = block(TiafmModBlocks.CEILING_FAN_2);
	public static final DeferredItem<Item> CEILING_FAN_3 = block(TiafmModBlocks.CEILING_FAN_3);
	public static final DeferredItem<Item> CEILING_FAN_4 = block(TiafmModBlocks.CEILING_FAN_4);
	public static final DeferredItem<Item> CEILING_FAN_5 = block(TiafmModBlocks.CEILING_FAN_5);
	public static final DeferredItem<Item> CEILING_FAN_6 = block(TiafmModBlocks.CEILING_FAN_6);
	public static final DeferredItem<Item> CEILING_FAN_7 = block(TiafmModBlocks.CEILING_FAN_7);
	public static final DeferredItem<Item> CEILING_FAN_8 = block(TiafmModBlocks.CEILING_FAN_8);
	public static final DeferredItem<Item> CEILING_FAN_9 = block(TiafmModBlocks.CEILING_FAN_9);
	public static final DeferredItem<Item> CEILING_FAN_10 = block(TiafmModBlocks.CEILING_FAN_10);
	public static final DeferredItem<Item> CEILING_FAN_11 = block(TiafmModBlocks.CEILING_FAN_11);
	public static final DeferredItem<Item> DARK_OAK_TABLE = block(TiafmModBlocks.DARK_OAK_TABLE);
	public static final DeferredItem<Item> SPRUCE_TABLE = block(TiafmModBlocks.SPRUCE_TABLE);
	public static final DeferredItem<Item> ACACIA_TABLE = block(TiafmModBlocks.ACACIA_TABLE);
	public static final DeferredItem<Item> BIRCH_TABLE = block(TiafmModBlocks.BIRCH_TABLE);
	public static final DeferredItem<Item> CHERRY_TABLE = block(TiafmModBlocks.CHERRY_TABLE);
	public static final DeferredItem<Item> WARPED_TABLE = block(TiafmModBlocks.WARPED_TABLE);
	public static final DeferredItem<Item> CRIMSON_TABLE = block(TiafmModBlocks.CRIMSON_TABLE);
	public static final DeferredItem<Item> JUNGLE_TABLE = block(TiafmModBlocks.JUNGLE_TABLE);
	public static final DeferredItem<Item> MANGROVE_TABLE = block(TiafmModBlocks.MANGROVE_TABLE);
	public static final DeferredItem<Item> PALE_TABLE = block(TiafmModBlocks.PALE_TABLE);
	/**
	 * Each wood has both a _TABLE holder and a _TABLE_ITEM holder, so this run and the one above
	 * give two items per wood, each named by its own holder.
	 */
	public static final DeferredItem<Item> DARK_OAK_TABLE_ITEM = block(TiafmModBlocks.DARK_OAK_TABLE_ITEM);
	public static final DeferredItem<Item> SPRUCE_TABLE_ITEM = block(TiafmModBlocks.SPRUCE_TABLE_ITEM);
	public static final DeferredItem<Item> ACACIA_TABLE_ITEM = block(TiafmModBlocks.ACACIA_TABLE_ITEM);
	public static final DeferredItem<Item> BIRCH_TABLE_ITEM = block(TiafmModBlocks.BIRCH_TABLE_ITEM);
	public static final DeferredItem<Item> CHERRY_TABLE_ITEM = block(TiafmModBlocks.CHERRY_TABLE_ITEM);
	public static final DeferredItem<Item> WARPED_TABLE_ITEM = block(TiafmModBlocks.WARPED_TABLE_ITEM);
	public static final DeferredItem<Item> CRIMSON_TABLE_ITEM = block(TiafmModBlocks.CRIMSON_TABLE_ITEM);
	public static final DeferredItem<Item> JUNGLE_TABLE_ITEM = block(TiafmModBlocks.JUNGLE_TABLE_ITEM);
	public static final DeferredItem<Item> MANGROVE_TABLE_ITEM = block(TiafmModBlocks.MANGROVE_TABLE_ITEM);
	public static final DeferredItem<Item> PALE_TABLE_ITEM = block(TiafmModBlocks.PALE_TABLE_ITEM);
	/**
	 * Cabinets in the other woods. CHERRY_CABINET is placed last in this run, and OAK_CABINET is
	 * declared back among the panels.
	 */
	public static final DeferredItem<Item> DARK_OAK_CABINET = block(TiafmModBlocks.DARK_OAK_CABINET);
	public static final DeferredItem<Item> SPRUCE_CABINET = block(TiafmModBlocks.SPRUCE_CABINET);
	public static final DeferredItem<Item> ACACIA_CABINET = block(TiafmModBlocks.ACACIA_CABINET);
	public static final DeferredItem<Item> BIRCH_CABINET = block(TiafmModBlocks.BIRCH_CABINET);
	public static final DeferredItem<Item> WARPED_CABINET = block(TiafmModBlocks.WARPED_CABINET);
	public static final DeferredItem<Item> CRIMSON_CABINET = block(TiafmModBlocks.CRIMSON_CABINET);
	public static final DeferredItem<Item> JUNGLE_CABINET = block(TiafmModBlocks.JUNGLE_CABINET);
	public static final DeferredItem<Item> MANGROVE_CABINET = block(TiafmModBlocks.MANGROVE_CABINET);
	public static final DeferredItem<Item> PALE_CABINET = block(TiafmModBlocks.PALE_CABINET);
	public static final DeferredItem<Item> CHERRY_CABINET = block(TiafmModBlocks.CHERRY_CABINET);
	/**
	 * Unlit stand lamps in fourteen colours. The lit run follows with the same colours in the same
	 * order, and the purple pair is declared separately below.
	 */
	public static final DeferredItem<Item> STAND_OAK_LAMP_BLACK = block(TiafmModBlocks.STAND_OAK_LAMP_BLACK);
	public static final DeferredItem<Item> STAND_OAK_LAMP_BLUE = block(TiafmModBlocks.STAND_OAK_LAMP_BLUE);
	public static final DeferredItem<Item> STAND_OAK_LAMP_BROWN = block(TiafmModBlocks.STAND_OAK_LAMP_BROWN);
	public static final DeferredItem<Item> STAND_OAK_LAMP_CYAN = block(TiafmModBlocks.STAND_OAK_LAMP_CYAN);
	public static final DeferredItem<Item> STAND_OAK_LAMP_GRAY = block(TiafmModBlocks.STAND_OAK_LAMP_GRAY);
	public static final DeferredItem<Item> STAND_OAK_LAMP_GREEN = block(TiafmModBlocks.STAND_OAK_LAMP_GREEN);
	public static final DeferredItem<Item> STAND_OAK_LAMP_LIGHT_BLUE = block(TiafmModBlocks.STAND_OAK_LAMP_LIGHT_BLUE);
	public static final DeferredItem<Item> STAND_OAK_LAMP_LIGHT_GRAY = block(TiafmModBlocks.STAND_OAK_LAMP_LIGHT_GRAY);
	public static final DeferredItem<Item> STAND_OAK_LAMP_LIME = block(TiafmModBlocks.STAND_OAK_LAMP_LIME);
	public static final DeferredItem<Item> STAND_OAK_LAMP_MAGENTA = block(TiafmModBlocks.STAND_OAK_LAMP_MAGENTA);
	public static final DeferredItem<Item> STAND_OAK_LAMP_ORANGE = block(TiafmModBlocks.STAND_OAK_LAMP_ORANGE);
	public static final DeferredItem<Item> STAND_OAK_LAMP_PINK = block(TiafmModBlocks.STAND_OAK_LAMP_PINK);
	public static final DeferredItem<Item> STAND_OAK_LAMP_RED = block(TiafmModBlocks.STAND_OAK_LAMP_RED);
	public static final DeferredItem<Item> STAND_OAK_LAMP_YELLOW = block(TiafmModBlocks.STAND_OAK_LAMP_YELLOW);
	public static final DeferredItem<Item> STAND_OAK_LAMP_BLACK_ON = block(TiafmModBlocks.STAND_OAK_LAMP_BLACK_ON);
	public static final DeferredItem<Item> STAND_OAK_LAMP_BLUE_ON = block(TiafmModBlocks.STAND_OAK_LAMP_BLUE_ON);
	public static final DeferredItem<Item> STAND_OAK_LAMP_BROWN_ON = block(TiafmModBlocks.STAND_OAK_LAMP_BROWN_ON);
	public static final DeferredItem<Item> STAND_OAK_LAMP_CYAN_ON = block(TiafmModBlocks.STAND_OAK_LAMP_CYAN_ON);
	public static final DeferredItem<Item> STAND_OAK_LAMP_GRAY_ON = block(TiafmModBlocks.STAND_OAK_LAMP_GRAY_ON);
	public static final DeferredItem<Item> STAND_OAK_LAMP_GREEN_ON = block(TiafmModBlocks.STAND_OAK_LAMP_GREEN_ON);
	public static final DeferredItem<Item> STAND_OAK_LAMP_LIGHT_BLUE_ON = block(TiafmModBlocks.STAND_OAK_LAMP_LIGHT_BLUE_ON);
	public static final DeferredItem<Item> STAND_OAK_LAMP_LIGHT_GRAY_ON = block(TiafmModBlocks.STAND_OAK_LAMP_LIGHT_GRAY_ON);
	public static final DeferredItem<Item> STAND_OAK_LAMP_LIME_ON = block(TiafmModBlocks.STAND_OAK_LAMP_LIME_ON);
	public static final DeferredItem<Item> STAND_OAK_LAMP_MAGENTA_ON = block(TiafmModBlocks.STAND_OAK_LAMP_MAGENTA_ON);
	public static final DeferredItem<Item> STAND_OAK_LAMP_ORANGE_ON = block(TiafmModBlocks.STAND_OAK_LAMP_ORANGE_ON);
	public static final DeferredItem<Item> STAND_OAK_LAMP_PINK_ON = block(TiafmModBlocks.STAND_OAK_LAMP_PINK_ON);
	public static final DeferredItem<Item> STAND_OAK_LAMP_RED_ON = block(TiafmModBlocks.STAND_OAK_LAMP_RED_ON);
	public static final DeferredItem<Item> STAND_OAK_LAMP_YELLOW_ON = block(TiafmModBlocks.STAND_OAK_LAMP_YELLOW_ON);
	/**
	 * Swings in eleven woods plus CHAIN_SWING, each a default block item.
	 */
	public static final DeferredItem<Item> OAK_SWING = block(TiafmModBlocks.OAK_SWING);
	public static final DeferredItem<Item> DARK_OAK_SWING = block(TiafmModBlocks.DARK_OAK_SWING);
	public static final DeferredItem<Item> SPRUCE_SWING = block(TiafmModBlocks.SPRUCE_SWING);
	public static final DeferredItem<Item> ACACIA_SWING = block(TiafmModBlocks.ACACIA_SWING);
	public static final DeferredItem<Item> BIRCH_SWING = block(TiafmModBlocks.BIRCH_SWING);
	public static final DeferredItem<Item> WARPED_SWING = block(TiafmModBlocks.WARPED_SWING);
	public static final DeferredItem<Item> CRIMSON_SWING = block(TiafmModBlocks.CRIMSON_SWING);
	public static final DeferredItem<Item> JUNGLE_SWING = block(TiafmModBlocks.JUNGLE_SWING);
	public static final DeferredItem<Item> MANGROVE_SWING = block(TiafmModBlocks.MANGROVE_SWING);
	public static final DeferredItem<Item> CHERRY_SWING = block(TiafmModBlocks.CHERRY_SWING);
	public static final DeferredItem<Item> PALE_SWING = block(TiafmModBlocks.PALE_SWING);
	public static final DeferredItem<Item> CHAIN_SWING = block(TiafmModBlocks.CHAIN_SWING);
	/**
	 * Small lamps repeat the stand-lamp layout: fourteen unlit colours, then fourteen lit ones,
	 * with purple added afterwards.
	 */
	public static final DeferredItem<Item> SMALL_OAK_LAMP_BLACK = block(TiafmModBlocks.SMALL_OAK_LAMP_BLACK);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_BLUE = block(TiafmModBlocks.SMALL_OAK_LAMP_BLUE);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_BROWN = block(TiafmModBlocks.SMALL_OAK_LAMP_BROWN);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_CYAN = block(TiafmModBlocks.SMALL_OAK_LAMP_CYAN);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_GRAY = block(TiafmModBlocks.SMALL_OAK_LAMP_GRAY);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_GREEN = block(TiafmModBlocks.SMALL_OAK_LAMP_GREEN);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_LIGHT_BLUE = block(TiafmModBlocks.SMALL_OAK_LAMP_LIGHT_BLUE);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_LIGHT_GRAY = block(TiafmModBlocks.SMALL_OAK_LAMP_LIGHT_GRAY);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_LIME = block(TiafmModBlocks.SMALL_OAK_LAMP_LIME);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_MAGENTA = block(TiafmModBlocks.SMALL_OAK_LAMP_MAGENTA);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_ORANGE = block(TiafmModBlocks.SMALL_OAK_LAMP_ORANGE);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_PINK = block(TiafmModBlocks.SMALL_OAK_LAMP_PINK);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_RED = block(TiafmModBlocks.SMALL_OAK_LAMP_RED);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_YELLOW = block(TiafmModBlocks.SMALL_OAK_LAMP_YELLOW);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_BLACK_ON = block(TiafmModBlocks.SMALL_OAK_LAMP_BLACK_ON);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_BLUE_ON = block(TiafmModBlocks.SMALL_OAK_LAMP_BLUE_ON);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_BROWN_ON = block(TiafmModBlocks.SMALL_OAK_LAMP_BROWN_ON);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_CYAN_ON = block(TiafmModBlocks.SMALL_OAK_LAMP_CYAN_ON);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_GRAY_ON = block(TiafmModBlocks.SMALL_OAK_LAMP_GRAY_ON);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_GREEN_ON = block(TiafmModBlocks.SMALL_OAK_LAMP_GREEN_ON);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_LIGHT_BLUE_ON = block(TiafmModBlocks.SMALL_OAK_LAMP_LIGHT_BLUE_ON);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_LIGHT_GRAY_ON = block(TiafmModBlocks.SMALL_OAK_LAMP_LIGHT_GRAY_ON);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_LIME_ON = block(TiafmModBlocks.SMALL_OAK_LAMP_LIME_ON);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_MAGENTA_ON = block(TiafmModBlocks.SMALL_OAK_LAMP_MAGENTA_ON);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_ORANGE_ON = block(TiafmModBlocks.SMALL_OAK_LAMP_ORANGE_ON);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_PINK_ON = block(TiafmModBlocks.SMALL_OAK_LAMP_PINK_ON);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_RED_ON = block(TiafmModBlocks.SMALL_OAK_LAMP_RED_ON);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_YELLOW_ON = block(TiafmModBlocks.SMALL_OAK_LAMP_YELLOW_ON);
	/**
	 * The purple stand and small lamps, lit and unlit, come after the other colours. Every field
	 * registers on its own, so this placement changes only the order of queued entries.
	 */
	public static final DeferredItem<Item> STAND_OAK_LAMP_PURPLE_ON = block(TiafmModBlocks.STAND_OAK_LAMP_PURPLE_ON);
	public static final DeferredItem<Item> STAND_OAK_LAMP_PURPLE = block(TiafmModBlocks.STAND_OAK_LAMP_PURPLE);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_PURPLE_ON = block(TiafmModBlocks.SMALL_OAK_LAMP_PURPLE_ON);
	public static final DeferredItem<Item> SMALL_OAK_LAMP_PURPLE = block(TiafmModBlocks.SMALL_OAK_LAMP_PURPLE);
	/**
	 * Lit variants of fans 2 to 11. Each must match an existing _ON holder in TiafmModBlocks, or
	 * initialisation fails on that field.
	 */
	public static final DeferredItem<Item> CEILING_FAN_2_ON = block(TiafmModBlocks.CEILING_FAN_2_ON);
	public static final DeferredItem<Item> CEILING_FAN_3_ON = block(TiafmModBlocks.CEILING_FAN_3_ON);
	public static final DeferredItem<Item> CEILING_FAN_4_ON = block(TiafmModBlocks.CEILING_FAN_4_ON);
	public static final DeferredItem<Item> CEILING_FAN_5_ON = block(TiafmModBlocks.CEILING_FAN_5_ON);
	public static final DeferredItem<Item> CEILING_FAN_6_ON = block(TiafmModBlocks.CEILING_FAN_6_ON);
	public static final DeferredItem<Item> CEILING_FAN_7_ON = block(TiafmModBlocks.CEILING_FAN_7_ON);
	public static final DeferredItem<Item> CEILING_FAN_8_ON = block(TiafmModBlocks.CEILING_FAN_8_ON);
	public static final DeferredItem<Item> CEILING_FAN_9_ON = block(TiafmModBlocks.CEILING_FAN_9_ON);
	public static final DeferredItem<Item> CEILING_FAN_10_ON = block(TiafmModBlocks.CEILING_FAN_10_ON);
	public static final DeferredItem<Item> CEILING_FAN_11_ON = block(TiafmModBlocks.CEILING_FAN_11_ON);
	/**
	 * Shelves in the other woods; OAK_SHELF is declared earlier next to OAK_STAIR.
	 */
	public static final DeferredItem<Item> DARK_OAK_SHELF = block(TiafmModBlocks.DARK_OAK_SHELF);
	public static final DeferredItem<Item> SPRUCE_SHELF = block(TiafmModBlocks.SPRUCE_SHELF);
	public static final DeferredItem<Item> ACACIA_SHELF = block(TiafmModBlocks.ACACIA_SHELF);
	public static final DeferredItem<Item> BIRCH_SHELF = block(TiafmModBlocks.BIRCH_SHELF);
	public static final DeferredItem<Item> WARPED_SHELF = block(TiafmModBlocks.WARPED_SHELF);
	public static final DeferredItem<Item> CRIMSON_SHELF = block(TiafmModBlocks.CRIMSON_SHELF);
	public static final DeferredItem<Item> JUNGLE_SHELF = block(TiafmModBlocks.JUNGLE_SHELF);
	public static final DeferredItem<Item> MANGROVE_SHELF = block(TiafmModBlocks.MANGROVE_SHELF);
	public static final DeferredItem<Item> CHERRY_SHELF = block(TiafmModBlocks.CHERRY_SHELF);
	public static final DeferredItem<Item> PALE_SHELF = block(TiafmModBlocks.PALE_SHELF);
	/**
	 * Lit radios, including the plain RADIO_ON and one per wood, each turned into an item from its
	 * own holder.
	 */
	public static final DeferredItem<Item> RADIO_ON = block(TiafmModBlocks.RADIO_ON);
	public static final DeferredItem<Item> RADIO_DARK_OAK_ON = block(TiafmModBlocks.RADIO_DARK_OAK_ON);
	public static final DeferredItem<Item> RADIO_SPRUCE_ON = block(TiafmModBlocks.RADIO_SPRUCE_ON);
	public static final DeferredItem<Item> RADIO_ACACIA_ON = block(TiafmModBlocks.RADIO_ACACIA_ON);
	public static final DeferredItem<Item> RADIO_BIRCH_ON = block(TiafmModBlocks.RADIO_BIRCH_ON);
	public static final DeferredItem<Item> RADIO_JUNGLE_ON = block(TiafmModBlocks.RADIO_JUNGLE_ON);
	public static final DeferredItem<Item> RADIO_MANGROVE_ON = block(TiafmModBlocks.RADIO_MANGROVE_ON);
	public static final DeferredItem<Item> RADIO_CHERRY_ON = block(TiafmModBlocks.RADIO_CHERRY_ON);
	public static final DeferredItem<Item> RADIO_PALE_ON = block(TiafmModBlocks.RADIO_PALE_ON);
	public static final DeferredItem<Item> RADIO_CRIMSON_ON = block(TiafmModBlocks.RADIO_CRIMSON_ON);
	public static final DeferredItem<Item> RADIO_WARPED_ON = block(TiafmModBlocks.RADIO_WARPED_ON);
	
    private static <I extends Item> DeferredItem<I> register(
            String name,
            Function<Item.Properties, ? extends I> supplier
    ) {
        // Each call creates a new Item.Properties, so every item made here starts from default
        // settings. This helper has no parameter for custom properties, such as the fire
        // resistance that the two-argument block(...) accepts.
        return REGISTRY.registerItem(
                name,
                supplier,
                new Item.Properties()
        );
    }
	
	/**
	 * Default overload, used by every block field except the two fire-resistant counter tops. It
	 * supplies empty properties and hands off to the two-argument version, so both overloads share
	 * one naming and wrapping path.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
	    // The properties are created per call, not stored in a shared constant. Item.Properties
	    // setters change the object they are called on, so a shared instance would carry one
	    // item's settings to every other.
	    return block(block, new Item.Properties());
	}

	/**
	 * Core helper for block items. It reads the holder's id right away, during static
	 * initialisation, but reads the block itself only inside the lambda, when the registry builds
	 * the item. The properties passed in become that item's settings and are handed on untouched.
	 */
	private static DeferredItem<Item> block(
	        DeferredHolder<Block, Block> block,
	        Item.Properties properties
	) {
	    // getPath() drops the namespace, so the item is registered under REGISTRY's "tiafm"
	    // namespace with the block's path. For example, a holder with id tiafm:oak_shelf gives the
	    // item tiafm:oak_shelf. block.get() must stay inside the lambda: the holder is bound only
	    // after blocks have been registered, and calling it here would fail while the class loads.
	    // The registry passes the properties to the lambda as prop, and the BlockItem is built
	    // from that block and those properties.
	    return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), properties);
	}
}
