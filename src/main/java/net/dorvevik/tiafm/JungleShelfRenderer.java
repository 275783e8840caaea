/*
 * Draws up to three items on top of a shelf block. For each slot 0–2 it reads the stack from the
 * block's item-handler capability and skips empty ones. It then moves, shrinks and turns each item
 * by the block's horizontal facing before passing it to the game's item renderer. Nothing is
 * cached: inventory and light are read from the level on each call.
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
import net.dorvevik.tiafm.block.entity.JungleShelfBlockEntity;

public class JungleShelfRenderer implements BlockEntityRenderer<JungleShelfBlockEntity> {

    /**
     * The context is ignored; with no fields, one instance can draw every shelf of this type.
     */
    public JungleShelfRenderer(BlockEntityRendererProvider.Context ctx) { }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void render(
        JungleShelfBlockEntity shelf,
        float partialTick,
        PoseStack pose,
        MultiBufferSource buffer,
        int packedLight,
        int packedOverlay
    ) {
        Level level = shelf.getLevel();
        // With no level there is no inventory or light to read, so nothing is drawn.
        if (level == null) return;

        ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();

        BlockState state = shelf.getBlockState();
        Direction facing = state.hasProperty(BlockStateProperties.HORIZONTAL_FACING)
            ? state.getValue(BlockStateProperties.HORIZONTAL_FACING)
            : Direction.NORTH;

        pose.pushPose();

        for (int slot = 0; slot < 3; slot++) {
            // A missing handler or a slot past the handler's size gives an empty stack, which is
            // skipped.
            ItemStack stack = itemFromBlockInventory(level, shelf.getBlockPos(), slot).copy();
            if (stack.isEmpty()) continue;

            pose.pushPose();

            // Slots 0, 1 and 2 give -0.28, 0 and +0.28, placing items at 0.22, 0.5 and 0.78 across
            // the block: along X when facing north or south, along Z otherwise.
            float spacing = (slot - 1) * 0.28f;
            double xOffset = 0.5;
            double zOffset = 0.5;
            float yRotation = 0f;

            if (facing == Direction.NORTH || facing == Direction.SOUTH) {
                xOffset += spacing;
                yRotation = facing == Direction.SOUTH ? 180f : 0f;
            } else {
                zOffset += spacing;
                yRotation = facing == Direction.WEST ? 90f : 270f;
            }

            // Translating first makes the scale and turn act about the item's own point 0.9 up,
            // not about the block corner.
            pose.translate(xOffset, 0.9f, zOffset);
            pose.scale(0.4f, 0.4f, 0.4f);
            pose.mulPose(Axis.YP.rotationDegrees(yRotation));

            // Light comes from the block above the shelf, and the slot index is passed as the
            // model seed, so each slot keeps a fixed seed.
            itemRenderer.renderStatic(
                stack,
                ItemDisplayContext.FIXED,
                getLightLevel(level, shelf.getBlockPos().above()),
                OverlayTexture.NO_OVERLAY,
                pose,
                buffer,
                level,
                slot
            );

            pose.popPose();
        }

        pose.popPose();
    }

    private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slot) {
        if (world instanceof ILevelExtension ext) {
            // Asks for the block item handler with a null side. A level without this extension, or
            // a position with no handler, gives an empty stack.
            IItemHandler handler = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
            if (handler != null && slot >= 0 && slot < handler.getSlots()) {
                return handler.getStackInSlot(slot);
            }
        }
        return ItemStack.EMPTY;
    }

    private int getLightLevel(Level level, BlockPos pos) {
        int bLight = level.getBrightness(LightLayer.BLOCK, pos);
        int sLight = level.getBrightness(LightLayer.SKY, pos);
        return LightTexture.pack(bLight, sLight);
    }
}
