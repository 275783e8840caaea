package net.dorvevik.tiafm.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.dorvevik.tiafm.entity.ChairEntity;

/**
 * Entity types of the "tiafm" namespace. Entity types are registered before items, so the chair spawn egg can
 * read CHAIR when it is made. A mob cannot be made without attributes, hence the handler on the mod bus.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class TiafmModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "tiafm");
	public static final DeferredHolder<EntityType<?>, EntityType<ChairEntity>> CHAIR = REGISTRY.register("chair",
			() -> EntityType.Builder.of(ChairEntity::new, MobCategory.MISC).build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("tiafm", "chair"))));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(CHAIR.get(), ChairEntity.createAttributes().build());
	}
}
