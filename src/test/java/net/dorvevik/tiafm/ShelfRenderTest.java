/*
 * Draws oak shelves through the block-entity renderer map and reads back each item draw the
 * ItemRenderer records, checking where items sit, how they are scaled and turned, that empty slots
 * are skipped, and which light they take. The draw helper places the shelf, fills slots through
 * the item-handler capability, clears the recorded calls and renders once, so its list holds only
 * that frame's draws. A last test matches each shelf block-entity type to a renderer class by name
 * and checks the chair gets NoopRenderer.
 */
package net.dorvevik.tiafm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.dorvevik.tiafm.init.TiafmModBlockEntities;
import net.dorvevik.tiafm.init.TiafmModBlocks;
import net.dorvevik.tiafm.init.TiafmModEntities;
import net.dorvevik.tiafm.init.TiafmModItems;

class ShelfRenderTest {
	private final TestGame game = new TestGame();
	private final BlockPos pos = new BlockPos(0, 64, 0);
	/**
	 * The shared item renderer keeps every draw in calls(); draw clears it first so earlier draws
	 * never count.
	 */
	private final ItemRenderer items = Minecraft.getInstance().getItemRenderer();

	/** Places an oak shelf facing the way given, fills the slots named, and draws it once as the client would. */
	@SuppressWarnings("unchecked")
	private List<ItemRenderer.Call> draw(float yRot, int... slots) {
		// The player's look sets the facing: yRot 0 gives a north shelf and 90 an east one, as the
		// tests below expect.
		game.looking(yRot).place(TiafmModBlocks.OAK_SHELF.get(), pos);
		for (int slot : slots) {
			// One stool goes into each listed slot from the top face; simulate is false, so it is
			// really stored.
			game.level.getCapability(Capabilities.ItemHandler.BLOCK, pos, Direction.UP).insertItem(slot, new ItemStack(TiafmModItems.STOOL.get()), false);
		}
		BlockEntity shelf = game.level.getBlockEntity(pos);
		// A new renderer map is built on each draw and the renderer for this block entity's type
		// taken; the cast is unchecked because the map holds wildcard renderers.
		BlockEntityRenderer<BlockEntity> renderer = (BlockEntityRenderer<BlockEntity>) BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context()).get(shelf.getType());
		items.calls().clear();
		// Light passed here is 0, yet the light test expects pack(7, 3), so the renderer reads
		// light from the level rather than from this argument.
		renderer.render(shelf, 0, new PoseStack(), null, 0, 0);
		return List.copyOf(items.calls());
	}

	private static Vector3f where(ItemRenderer.Call call) {
		// Takes only the translation of the pose, i.e. where within the block the item is drawn.
		return call.pose().getTranslation(new Vector3f());
	}

	@Test
	void aNorthShelfDrawsItsThreeItemsAlongXUnturned() {
		List<ItemRenderer.Call> calls = draw(0, 0, 1, 2);
		assertEquals(3, calls.size());
		// Slots sit at the centre 0.5 and 0.5 plus or minus 0.28, all at height 0.9 and depth 0.5.
		float[] xs = {0.22f, 0.5f, 0.78f};
		for (int slot = 0; slot < 3; slot++) {
			ItemRenderer.Call call = calls.get(slot);
			assertEquals(new Vector3f(xs[slot], 0.9f, 0.5f).distance(where(call)), 0, 1e-5);
			// A north shelf's pose is translate then scale 0.4, with no rotation at all.
			assertTrue(call.pose().equals(new Matrix4f().translation(where(call)).scale(0.4f), 1e-5f));
			assertEquals(TiafmModItems.STOOL.get(), call.stack().getItem());
			assertEquals(ItemDisplayContext.FIXED, call.displayContext());
			assertEquals(OverlayTexture.NO_OVERLAY, call.packedOverlay());
			// Each draw's seed is its slot index.
			assertEquals(slot, call.seed());
		}
	}

	@Test
	void anEastShelfDrawsAlongZTurned270DegreesAndSkipsEmptySlots() {
		// Slot 1 stays empty, so two draws come back and slot 2 is the second call: empty slots
		// leave no gap. Along z the same offsets apply, 0.22 and 0.78, with x fixed at 0.5.
		List<ItemRenderer.Call> calls = draw(90, 0, 2);
		assertEquals(2, calls.size());
		assertEquals(new Vector3f(0.5f, 0.9f, 0.22f).distance(where(calls.get(0))), 0, 1e-5);
		assertEquals(new Vector3f(0.5f, 0.9f, 0.78f).distance(where(calls.get(1))), 0, 1e-5);
		// Translate, scale 0.4, then rotate 270 degrees about Y; JOML multiplies on the right, so
		// the turn acts on the item first, then the scale, then the move.
		Matrix4f expected = new Matrix4f().translation(where(calls.get(0))).scale(0.4f).rotateY((float) Math.toRadians(270));
		assertTrue(calls.get(0).pose().equals(expected, 1e-5f));
	}

	@Test
	void itemsAreLitByTheBlockAboveTheShelf() {
		// The shelf's own block light of 12 is a decoy: the item must be lit with block 7 and sky
		// 3 from the position above.
		game.level.setBrightness(LightLayer.BLOCK, pos.above(), 7);
		game.level.setBrightness(LightLayer.SKY, pos.above(), 3);
		game.level.setBrightness(LightLayer.BLOCK, pos, 12);
		assertEquals(LightTexture.pack(7, 3), draw(0, 1).get(0).packedLight());
	}

	@Test
	void everyShelfAndTheChairHaveARenderer() throws Exception {
		Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context());
		int shelves = 0;
		// Each public field named ..._SHELF holds a type whose renderer class name, upper-cased
		// with "RENDERER" removed, must equal the field name without underscores, e.g. OAK_SHELF
		// needs OakShelfRenderer.
		for (Field field : TiafmModBlockEntities.class.getFields()) {
			if (field.getName().endsWith("_SHELF")) {
				BlockEntityRenderer<?> renderer = renderers.get(((DeferredHolder<?, ?>) field.get(null)).get());
				assertEquals(field.getName().replace("_", ""), renderer.getClass().getSimpleName().toUpperCase().replace("RENDERER", ""));
				shelves++;
			}
		}
		// Eleven shelves and eleven renderers in the whole map mean no other block-entity type has
		// a renderer.
		assertEquals(11, shelves);
		assertEquals(11, renderers.size());
		assertInstanceOf(NoopRenderer.class, EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).get(TiafmModEntities.CHAIR.get()));
	}
}
