/*
 * Registers client renderers for all eleven shelf block-entity types, pairing each registered type
 * with its renderer's constructor. The game later calls each constructor with a renderer context
 * to build the renderer it uses for that type.
 */
package net.dorvevik.tiafm;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;

/**
 * The renderer-registration event is posted on the mod bus, so the handler has to subscribe there
 * rather than on the game bus.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ModBlockEntityRenderers {

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each get() reads a registered type, so the block-entity registrations must have run
        // before this event fires. A new shelf type needs a matching line here, or its items are
        // not drawn.
        event.registerBlockEntityRenderer(
                TiafmModBlockEntities.OAK_SHELF.get(),
                OakShelfRenderer::new
        );
        event.registerBlockEntityRenderer(
                TiafmModBlockEntities.DARK_OAK_SHELF.get(),
                DarkOakShelfRenderer::new
        );
        event.registerBlockEntityRenderer(
                TiafmModBlockEntities.SPRUCE_SHELF.get(),
                SpruceShelfRenderer::new
        );
        event.registerBlockEntityRenderer(
                TiafmModBlockEntities.ACACIA_SHELF.get(),
                AcaciaShelfRenderer::new
        );
        event.registerBlockEntityRenderer(
                TiafmModBlockEntities.BIRCH_SHELF.get(),
                BirchShelfRenderer::new
        );
        event.registerBlockEntityRenderer(
                TiafmModBlockEntities.WARPED_SHELF.get(),
                WarpedShelfRenderer::new
        );
        event.registerBlockEntityRenderer(
                TiafmModBlockEntities.CRIMSON_SHELF.get(),
                CrimsonShelfRenderer::new
        );
        event.registerBlockEntityRenderer(
                TiafmModBlockEntities.JUNGLE_SHELF.get(),
                JungleShelfRenderer::new
        );
        event.registerBlockEntityRenderer(
                TiafmModBlockEntities.MANGROVE_SHELF.get(),
                MangroveShelfRenderer::new
        );
        event.registerBlockEntityRenderer(
                TiafmModBlockEntities.CHERRY_SHELF.get(),
                CherryShelfRenderer::new
        );
        event.registerBlockEntityRenderer(
                TiafmModBlockEntities.PALE_SHELF.get(),
                PaleShelfRenderer::new
        );
    }
}
