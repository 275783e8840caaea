package net.dorvevik.tiafm;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;

/** Starts the mod once through the stand-in loader, as the game would, and plays a player in a fresh level. */
final class TestGame {
	static {
		try {
			ModLoader.load(TiafmMod.class);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	final ServerLevel level = new ServerLevel();
	final Player player = new Player(level);

	/** yRot 0 looks south, 90 west, 180 north, 270 east. */
	TestGame looking(float yRot) {
		player.setYRot(yRot);
		return this;
	}

	/** The player uses one of the item on the given face of the block at pos. */
	InteractionResult use(ItemLike item, BlockPos pos, Direction face) {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
		return player.getItemInHand(InteractionHand.MAIN_HAND).useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false)));
	}

	/** The player places the block's item into the empty place pos. */
	void place(ItemLike block, BlockPos pos) {
		use(block.asItem(), pos, Direction.UP);
	}
}
