/*
 * Declares the mod's block entity types and gives each one an item-handler capability. Every
 * public holder is built through register, which queues a BlockEntityType factory on REGISTRY
 * under the tiafm namespace. That factory runs later, when the registry is populated, and binds
 * the type to one block from TiafmModBlocks. Because the class carries a mod-bus
 * EventBusSubscriber annotation, registerCapabilities runs when NeoForge posts
 * RegisterCapabilitiesEvent, by which point every holder resolves. That handler wraps each block
 * entity in a SidedInvWrapper, so the holder fields and the capability lines must be kept in step
 * by hand.
 */
package net.dorvevik.tiafm.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.dorvevik.tiafm.block.entity.AcaciaCabinetBlockEntity;
import net.dorvevik.tiafm.block.entity.AcaciaCounterTopBlockEntity;
import net.dorvevik.tiafm.block.entity.AcaciaShelfBlockEntity;
import net.dorvevik.tiafm.block.entity.BirchCabinetBlockEntity;
import net.dorvevik.tiafm.block.entity.BirchCounterTopBlockEntity;
import net.dorvevik.tiafm.block.entity.BirchShelfBlockEntity;
import net.dorvevik.tiafm.block.entity.BlokAtasBlockEntity;
import net.dorvevik.tiafm.block.entity.BlokBawahBlockEntity;
import net.dorvevik.tiafm.block.entity.CherryCabinetBlockEntity;
import net.dorvevik.tiafm.block.entity.CherryCounterTopBlockEntity;
import net.dorvevik.tiafm.block.entity.CherryShelfBlockEntity;
import net.dorvevik.tiafm.block.entity.CrimsonCabinetBlockEntity;
import net.dorvevik.tiafm.block.entity.CrimsonCounterTopBlockEntity;
import net.dorvevik.tiafm.block.entity.CrimsonShelfBlockEntity;
import net.dorvevik.tiafm.block.entity.DarkOakCabinetBlockEntity;
import net.dorvevik.tiafm.block.entity.DarkOakCounterTopBlockEntity;
import net.dorvevik.tiafm.block.entity.DarkOakShelfBlockEntity;
import net.dorvevik.tiafm.block.entity.JungleCabinetBlockEntity;
import net.dorvevik.tiafm.block.entity.JungleCounterTopBlockEntity;
import net.dorvevik.tiafm.block.entity.JungleShelfBlockEntity;
import net.dorvevik.tiafm.block.entity.MangroveCabinetBlockEntity;
import net.dorvevik.tiafm.block.entity.MangroveCounterTopBlockEntity;
import net.dorvevik.tiafm.block.entity.MangroveShelfBlockEntity;
import net.dorvevik.tiafm.block.entity.OakCabinetBlockEntity;
import net.dorvevik.tiafm.block.entity.OakCounterTopBlockEntity;
import net.dorvevik.tiafm.block.entity.OakShelfBlockEntity;
import net.dorvevik.tiafm.block.entity.PaleCabinetBlockEntity;
import net.dorvevik.tiafm.block.entity.PaleOakCounterTopBlockEntity;
import net.dorvevik.tiafm.block.entity.PaleShelfBlockEntity;
import net.dorvevik.tiafm.block.entity.SpruceCabinetBlockEntity;
import net.dorvevik.tiafm.block.entity.SpruceCounterTopBlockEntity;
import net.dorvevik.tiafm.block.entity.SpruceShelfBlockEntity;
import net.dorvevik.tiafm.block.entity.Test1BlockEntity;
import net.dorvevik.tiafm.block.entity.Test1SEBlockEntity;
import net.dorvevik.tiafm.block.entity.WarpedCabinetBlockEntity;
import net.dorvevik.tiafm.block.entity.WarpedCounterTopBlockEntity;
import net.dorvevik.tiafm.block.entity.WarpedShelfBlockEntity;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class TiafmModBlockEntities {
	/**
	 * This must stay the first static field. Static initializers run top to bottom, and every
	 * holder below calls register, which dereferences REGISTRY; declared lower, it would still be
	 * null at that point and class initialization would fail. The string fixes the namespace, so
	 * the holder named oak_cabinet gets the id tiafm:oak_cabinet.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "tiafm");
	/**
	 * Each holder is only a handle until the registry is populated, and calling get() on it before
	 * then fails because the deferred factory has not run yet. Registry names must be unique
	 * within this register, since DeferredRegister rejects a repeated name when register is
	 * called.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<Test1BlockEntity>> TEST_1 = register("test_1", TiafmModBlocks.TEST_1, Test1BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<Test1SEBlockEntity>> TEST_1_SE = register("test_1_se", TiafmModBlocks.TEST_1_SE, Test1SEBlockEntity::new);
	/**
	 * The registry name string, not the field name, is the id stored with each placed block entity
	 * of this type. Renaming the string therefore leaves block entities saved under the old id
	 * with no matching type, while renaming the field has no such effect.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BlokBawahBlockEntity>> BLOK_BAWAH = register("blok_bawah", TiafmModBlocks.BLOK_BAWAH, BlokBawahBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BlokAtasBlockEntity>> BLOK_ATAS = register("blok_atas", TiafmModBlocks.BLOK_ATAS, BlokAtasBlockEntity::new);
	/**
	 * Each line pairs a field, a registry name and a block holder by hand. All block holders share
	 * the type DeferredHolder<Block, Block>, so a copied line that keeps the wrong TiafmModBlocks
	 * holder still compiles but ties this type to the other block.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<OakCounterTopBlockEntity>> OAK_COUNTER_TOP = register("oak_counter_top", TiafmModBlocks.OAK_COUNTER_TOP, OakCounterTopBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DarkOakCounterTopBlockEntity>> DARK_OAK_COUNTER_TOP = register("dark_oak_counter_top", TiafmModBlocks.DARK_OAK_COUNTER_TOP, DarkOakCounterTopBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SpruceCounterTopBlockEntity>> SPRUCE_COUNTER_TOP = register("spruce_counter_top", TiafmModBlocks.SPRUCE_COUNTER_TOP, SpruceCounterTopBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AcaciaCounterTopBlockEntity>> ACACIA_COUNTER_TOP = register("acacia_counter_top", TiafmModBlocks.ACACIA_COUNTER_TOP, AcaciaCounterTopBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WarpedCounterTopBlockEntity>> WARPED_COUNTER_TOP = register("warped_counter_top", TiafmModBlocks.WARPED_COUNTER_TOP, WarpedCounterTopBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BirchCounterTopBlockEntity>> BIRCH_COUNTER_TOP = register("birch_counter_top", TiafmModBlocks.BIRCH_COUNTER_TOP, BirchCounterTopBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CherryCounterTopBlockEntity>> CHERRY_COUNTER_TOP = register("cherry_counter_top", TiafmModBlocks.CHERRY_COUNTER_TOP, CherryCounterTopBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CrimsonCounterTopBlockEntity>> CRIMSON_COUNTER_TOP = register("crimson_counter_top", TiafmModBlocks.CRIMSON_COUNTER_TOP, CrimsonCounterTopBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<JungleCounterTopBlockEntity>> JUNGLE_COUNTER_TOP = register("jungle_counter_top", TiafmModBlocks.JUNGLE_COUNTER_TOP, JungleCounterTopBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MangroveCounterTopBlockEntity>> MANGROVE_COUNTER_TOP = register("mangrove_counter_top", TiafmModBlocks.MANGROVE_COUNTER_TOP, MangroveCounterTopBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PaleOakCounterTopBlockEntity>> PALE_OAK_COUNTER_TOP = register("pale_oak_counter_top", TiafmModBlocks.PALE_OAK_COUNTER_TOP, PaleOakCounterTopBlockEntity::new);
	/**
	 * From here the cabinet and shelf entries are interleaved rather than grouped. Their order
	 * only sets the sequence in which register queues entries and has no effect on the ids.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<OakCabinetBlockEntity>> OAK_CABINET = register("oak_cabinet", TiafmModBlocks.OAK_CABINET, OakCabinetBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<OakShelfBlockEntity>> OAK_SHELF = register("oak_shelf", TiafmModBlocks.OAK_SHELF, OakShelfBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DarkOakCabinetBlockEntity>> DARK_OAK_CABINET = register("dark_oak_cabinet", TiafmModBlocks.DARK_OAK_CABINET, DarkOakCabinetBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SpruceCabinetBlockEntity>> SPRUCE_CABINET = register("spruce_cabinet", TiafmModBlocks.SPRUCE_CABINET, SpruceCabinetBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AcaciaCabinetBlockEntity>> ACACIA_CABINET = register("acacia_cabinet", TiafmModBlocks.ACACIA_CABINET, AcaciaCabinetBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BirchCabinetBlockEntity>> BIRCH_CABINET = register("birch_cabinet", TiafmModBlocks.BIRCH_CABINET, BirchCabinetBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WarpedCabinetBlockEntity>> WARPED_CABINET = register("warped_cabinet", TiafmModBlocks.WARPED_CABINET, WarpedCabinetBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CrimsonCabinetBlockEntity>> CRIMSON_CABINET = register("crimson_cabinet", TiafmModBlocks.CRIMSON_CABINET, CrimsonCabinetBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<JungleCabinetBlockEntity>> JUNGLE_CABINET = register("jungle_cabinet", TiafmModBlocks.JUNGLE_CABINET, JungleCabinetBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MangroveCabinetBlockEntity>> MANGROVE_CABINET = register("mangrove_cabinet", TiafmModBlocks.MANGROVE_CABINET, MangroveCabinetBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PaleCabinetBlockEntity>> PALE_CABINET = register("pale_cabinet", TiafmModBlocks.PALE_CABINET, PaleCabinetBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CherryCabinetBlockEntity>> CHERRY_CABINET = register("cherry_cabinet", TiafmModBlocks.CHERRY_CABINET, CherryCabinetBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DarkOakShelfBlockEntity>> DARK_OAK_SHELF = register("dark_oak_shelf", TiafmModBlocks.DARK_OAK_SHELF, DarkOakShelfBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SpruceShelfBlockEntity>> SPRUCE_SHELF = register("spruce_shelf", TiafmModBlocks.SPRUCE_SHELF, SpruceShelfBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AcaciaShelfBlockEntity>> ACACIA_SHELF = register("acacia_shelf", TiafmModBlocks.ACACIA_SHELF, AcaciaShelfBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BirchShelfBlockEntity>> BIRCH_SHELF = register("birch_shelf", TiafmModBlocks.BIRCH_SHELF, BirchShelfBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WarpedShelfBlockEntity>> WARPED_SHELF = register("warped_shelf", TiafmModBlocks.WARPED_SHELF, WarpedShelfBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CrimsonShelfBlockEntity>> CRIMSON_SHELF = register("crimson_shelf", TiafmModBlocks.CRIMSON_SHELF, CrimsonShelfBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<JungleShelfBlockEntity>> JUNGLE_SHELF = register("jungle_shelf", TiafmModBlocks.JUNGLE_SHELF, JungleShelfBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MangroveShelfBlockEntity>> MANGROVE_SHELF = register("mangrove_shelf", TiafmModBlocks.MANGROVE_SHELF, MangroveShelfBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CherryShelfBlockEntity>> CHERRY_SHELF = register("cherry_shelf", TiafmModBlocks.CHERRY_SHELF, CherryShelfBlockEntity::new);
	/**
	 * This is the last holder. Any holder added after it also needs its own capability line at the
	 * end of registerCapabilities, or its block entity exposes no item handler.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PaleShelfBlockEntity>> PALE_SHELF = register("pale_shelf", TiafmModBlocks.PALE_SHELF, PaleShelfBlockEntity::new);

	/**
	 * Queues one block entity type under registryname and returns its holder. The supplier is the
	 * constructor reference each caller passes, and it is what the type calls to create new
	 * instances. The generic T ties that constructor's result to the holder's declared type, so a
	 * field whose type argument does not match its constructor reference fails to compile.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		// block.get() sits inside the lambda, so the block is looked up only when the factory runs
		// during registration, after blocks have been registered; evaluating it during static
		// initialization would hit an unbound holder. Passing a single block makes it the type's
		// only valid block, so this type is accepted only at positions holding that block.
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}

	/**
	 * Every BlockEntityType has been registered by the time this event fires, so each .get() below
	 * resolves to the live type. The Direction given to each provider is the context of NeoForge's
	 * BLOCK item-handler capability and may be null for queries that name no side; the lambdas
	 * forward it unchanged.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// direction is handed straight to SidedInvWrapper, so the container's getSlotsForFace,
		// canPlaceItemThroughFace and canTakeItemThroughFace decide which slots each face can see,
		// insert into or extract from. The lambda builds a new wrapper on every call, and item
		// state lives only in the block entity.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TEST_1.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		// For each lambda to compile, the block entity class of that type must implement
		// WorldlyContainer, because the SidedInvWrapper constructor takes one. A new type whose
		// class only implements Container would need a different wrapper.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TEST_1_SE.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BLOK_BAWAH.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BLOK_ATAS.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		// Lines follow the holder order above, which makes it easier to check that no type has
		// been skipped. A skipped type still places and saves normally, but capability queries for
		// its item handler find nothing.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, OAK_COUNTER_TOP.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, DARK_OAK_COUNTER_TOP.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SPRUCE_COUNTER_TOP.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ACACIA_COUNTER_TOP.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, WARPED_COUNTER_TOP.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BIRCH_COUNTER_TOP.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, CHERRY_COUNTER_TOP.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, CRIMSON_COUNTER_TOP.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, JUNGLE_COUNTER_TOP.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MANGROVE_COUNTER_TOP.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, PALE_OAK_COUNTER_TOP.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		// Oak's cabinet and shelf come before the other woods' cabinets here, copying their
		// declaration order above.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, OAK_CABINET.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, OAK_SHELF.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, DARK_OAK_CABINET.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SPRUCE_CABINET.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ACACIA_CABINET.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BIRCH_CABINET.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, WARPED_CABINET.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, CRIMSON_CABINET.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, JUNGLE_CABINET.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MANGROVE_CABINET.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, PALE_CABINET.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, CHERRY_CABINET.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		// The remaining woods' shelves use the same per-face wrapper as the cabinets and counter
		// tops. Any difference in which slots a shelf exposes on each face therefore has to come
		// from its own block entity class, since nothing on these lines varies by block kind.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, DARK_OAK_SHELF.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SPRUCE_SHELF.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ACACIA_SHELF.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BIRCH_SHELF.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, WARPED_SHELF.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, CRIMSON_SHELF.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, JUNGLE_SHELF.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MANGROVE_SHELF.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, CHERRY_SHELF.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
		// This final entry matches the last holder above, PALE_SHELF, so a new type goes after it
		// in both places.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, PALE_SHELF.get(), (blockEntity, direction) -> new SidedInvWrapper(blockEntity, direction));
	}
}
