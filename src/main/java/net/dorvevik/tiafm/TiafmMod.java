package net.dorvevik.tiafm;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;
import net.dorvevik.tiafm.init.TiafmModBlocks;
import net.dorvevik.tiafm.init.TiafmModEntities;
import net.dorvevik.tiafm.init.TiafmModItems;
import net.dorvevik.tiafm.init.TiafmModTabs;

/**
 * The mod's start: the loader constructs this class with the mod event bus, and each register attached here
 * fills its registry when the loader fires that registry's event.
 */
@Mod("tiafm")
public class TiafmMod {
	public TiafmMod(IEventBus modEventBus) {
		TiafmModBlocks.REGISTRY.register(modEventBus);
		TiafmModEntities.REGISTRY.register(modEventBus);
		TiafmModItems.REGISTRY.register(modEventBus);
		TiafmModBlockEntities.REGISTRY.register(modEventBus);
		TiafmModTabs.REGISTRY.register(modEventBus);
	}
}
