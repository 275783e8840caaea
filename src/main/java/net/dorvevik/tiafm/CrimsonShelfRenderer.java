/*
 * Draws the shelf's first three stored items 0.9 block above its base, in a row along the side the
 * block faces. render reads the facing, fetches each slot through itemFromBlockInventory and skips
 * empty stacks. Each remaining item gets its own push/pop, so one item's transform never carries
 * into the next. Lighting comes from getLightLevel, sampled at the block above.
 */
package net.dorvevik.tiafm;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;
import net.dorvevik.tiafm.block.entity.CrimsonShelfBlockEntity;

public class CrimsonShelfRenderer implements BlockEntityRenderer<CrimsonShelfBlockEntity> {

    public CrimsonShelfRenderer(BlockEntityRendererProvider.Context ctx) {
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void render(CrimsonShelfBlockEntity shelf, float partialTick, PoseStack pose,
                       MultiBufferSource buffer, int packedLight, int packedOverlay) {

        Level level = shelf.getLevel();
        // Without a level there is nothing to query, so nothing is drawn.
        if (level == null) return;

        ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();

        // Get facing direction from blockstate
        BlockState state = shelf.getBlockState();
        // A state without this property falls back to NORTH, so items spread along X with no
        // rotation.
        Direction facing = state.hasProperty(BlockStateProperties.HORIZONTAL_FACING)
                ? state.getValue(BlockStateProperties.HORIZONTAL_FACING) : Direction.NORTH;

        pose.pushPose();

        // Loop through the first three slots (0,1,2)
        for (int slot = 0; slot < 3; slot++) {
            // The copy of an empty stack is still empty, so missing handlers and empty slots are
            // both skipped below.
            ItemStack stack = itemFromBlockInventory(level, shelf.getBlockPos(), slot).copy();
            if (stack.isEmpty()) continue;

            pose.pushPose();

            // Slightly space the items
            float spacing = (slot - 1) * 0.28F;

            // Starting from the block center, spacing puts slot 0 at 0.22, slot 1 at 0.5 and slot
            // 2 at 0.78 along the row axis.
            double xOff = 0.5;
            double zOff = 0.5;
            float rot = 0.0F;

            // NORTH/SOUTH rows run along X and WEST/EAST rows along Z; yaw is 0 for NORTH, 180 for
            // SOUTH, 90 for WEST and 270 for EAST.
            switch (facing) {
                case NORTH, SOUTH -> {
                    xOff += spacing;
                    rot = (facing == Direction.SOUTH) ? 180.0F : 0.0F;
                }
                case WEST, EAST -> {
                    zOff += spacing;
                    rot = (facing == Direction.WEST) ? 90.0F : 270.0F;
                }
                default -> {}
            }

            // Translation comes first and is in block units, so the 40 percent scale and the yaw
            // act about the item's own spot instead of moving it.
            pose.translate(xOff, 0.9f, zOff);
            pose.scale(0.4f, 0.4f, 0.4f);
            pose.mulPose(Axis.YP.rotationDegrees(rot));

            // Light is sampled at the block above instead of using packedLight, and the slot index
            // is passed as the render seed.
            itemRenderer.renderStatic(stack, ItemDisplayContext.FIXED,
                    this.getLightLevel(level, shelf.getBlockPos().above()),
                    OverlayTexture.NO_OVERLAY, pose, buffer, level, slot);

            pose.popPose();
        }

        pose.popPose();
    }


    /**
     * Asks the level for the item-handler block capability with no side. It returns EMPTY when the
     * level lacks the extension, no handler exists, or slot is out of range, e.g. slot 2 on a
     * two-slot handler.
     */
    private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slot) {
        if (world instanceof ILevelExtension ext) {
            IItemHandler handler = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);

            if (handler != null) {
                if (slot >= 0 && slot < handler.getSlots()) {
                    return handler.getStackInSlot(slot);
                }
            }
        }

        return ItemStack.EMPTY;
    }

    /**
     * Each brightness is 0 to 15, and pack merges the two into the single light int the item
     * renderer takes.
     */
    private int getLightLevel(Level level, BlockPos pos) {
        int bLight = level.getBrightness(LightLayer.BLOCK, pos);
        int sLight = level.getBrightness(LightLayer.SKY, pos);
        return LightTexture.pack(bLight, sLight);
    }
}
