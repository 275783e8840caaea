/*
 * Runs a scripted scene against the mod and prints what each step leaves behind. LEVEL and PLAYER
 * are shared by every step. use() puts a fresh one-item stack in the player's main hand and uses
 * it on a position's top face. Registered items and tabs are read only after ModLoader.load has
 * started the mod.
 */
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import org.joml.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.dorvevik.tiafm.TiafmMod;
import net.dorvevik.tiafm.init.TiafmModBlocks;
import net.dorvevik.tiafm.init.TiafmModItems;
import net.dorvevik.tiafm.init.TiafmModTabs;

/**
 * A short scene in the stand-in host (stubs/): the loader starts the mod as the game would, then a player
 * places sofas, sits on one, fills an oak shelf and the client draws it.
 */
public class TiafmExample {
	/**
	 * One level receives every placement, use and capability lookup for the whole run.
	 */
	private static final ServerLevel LEVEL = new ServerLevel();
	private static final Player PLAYER = new Player(LEVEL);

	public static void main(String[] args) throws Exception {
		ModLoader.load(TiafmMod.class);
		System.out.println("Started tiafm in the stand-in host");

		// Yaw is set once before the loop, so all three sofas are placed with the same player
		// facing.
		PLAYER.setYRot(0);
		for (int x = 0; x < 3; x++) {
			use(TiafmModItems.RED_OAK_SOFA.get(), new BlockPos(x, 64, 0));
		}
		// The states are read back only after the whole row exists, so each printed state is the
		// one left once all three are placed.
		for (int x = 0; x < 3; x++) {
			System.out.println("Sofa at x " + x + ": " + LEVEL.getBlockState(new BlockPos(x, 64, 0)));
		}

		BlockPos middle = new BlockPos(1, 64, 0);
		// An empty-handed use on the middle sofa's top face at its centre; the lines below expect
		// this to have sat the player down.
		LEVEL.getBlockState(middle).useWithoutItem(LEVEL, PLAYER, new BlockHitResult(Vec3.atCenterOf(middle), Direction.UP, middle, false));
		System.out.println("The player rides " + PLAYER.getVehicle().getType() + " at " + PLAYER.getVehicle().getX() + ", " + PLAYER.getVehicle().getY() + ", " + PLAYER.getVehicle().getZ());
		// Getting off removes the passenger, and ChairEntity then discards itself because it
		// carries no one.
		PLAYER.stopRiding();

		BlockPos shelfPos = new BlockPos(0, 64, 3);
		use(TiafmModItems.OAK_SHELF.get(), shelfPos);
		IItemHandler shelfItems = LEVEL.getCapability(Capabilities.ItemHandler.BLOCK, shelfPos, Direction.UP);
		// Slots 0 and 2 are filled and slot 1 is left empty between them; simulate is false, so
		// both inserts take effect.
		shelfItems.insertItem(0, new ItemStack(TiafmModItems.STOOL.get()), false);
		shelfItems.insertItem(2, new ItemStack(TiafmModItems.RADIO.get()), false);
		BlockEntity shelf = LEVEL.getBlockEntity(shelfPos);
		// Builds every registered block-entity renderer, then picks the one keyed by the shelf's
		// type.
		Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context());
		// The map's values are wildcard-typed, so this cast is needed before a BlockEntity can be
		// passed to render.
		@SuppressWarnings("unchecked")
		BlockEntityRenderer<BlockEntity> renderer = (BlockEntityRenderer<BlockEntity>) renderers.get(shelf.getType());
		// Draws with partial tick 0, a fresh pose stack, no buffer source, and light and overlay
		// 0.
		renderer.render(shelf, 0, new PoseStack(), null, 0, 0);
		for (ItemRenderer.Call call : Minecraft.getInstance().getItemRenderer().calls()) {
			System.out.println("The oak shelf draws " + call.stack() + " at " + format(call.pose().getTranslation(new Vector3f())) + " with light " + call.packedLight());
		}

		System.out.println("The kitchen_stuffs tab holds " + TiafmModTabs.KITCHEN_STUFFS.get().getDisplayItems().size() + " entries");
	}

	/**
	 * Two decimals each, so (0.22, 0.9, 0.5) prints as x 0.22, y 0.90, z 0.50.
	 */
	private static String format(Vector3f position) {
		return String.format("x %.2f, y %.2f, z %.2f", position.x, position.y, position.z);
	}

	/** The player uses one of the item on the top of the place pos, which is empty, so the item's block goes there. */
	private static void use(ItemLike item, BlockPos pos) {
		// A new stack on every call, so whatever the previous use consumed never affects the next
		// placement.
		PLAYER.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
		// The hit lies at the block centre on the UP face, and the last argument false marks it as
		// not inside the block.
		PLAYER.getItemInHand(InteractionHand.MAIN_HAND).useOn(new UseOnContext(PLAYER, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)));
	}
}
