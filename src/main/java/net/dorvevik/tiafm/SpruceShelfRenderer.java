/*
 * Renders the stacks a shelf block holds in slots 0–2 as small items on its top face. Per slot it
 * fetches the stack through the block's item-handler capability and ignores empty ones. It then
 * places the item by slot along the block's facing, lifts and shrinks it, and turns it before
 * calling the item renderer with light taken from the block above. The renderer keeps no fields,
 * so one instance serves every shelf.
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
import net.dorvevik.tiafm.block.entity.SpruceShelfBlockEntity;

public class SpruceShelfRenderer implements BlockEntityRenderer<SpruceShelfBlockEntity> {

    public SpruceShelfRenderer(BlockEntityRendererProvider.Context ctx) { }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void render(
        SpruceShelfBlockEntity shelf,
        float partialTick,
        PoseStack pose,
        MultiBufferSource buffer,
        int packedLight,
        int packedOverlay
    ) {
        Level level = shelf.getLevel();
        // A block entity not yet in a level has no inventory or light, so nothing is drawn.
        if (level == null) return;

        ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();

        BlockState state = shelf.getBlockState();
        // Blocks lacking a horizontal facing property render as if facing north.
        Direction facing = state.hasProperty(BlockStateProperties.HORIZONTAL_FACING)
                ? state.getValue(BlockStateProperties.HORIZONTAL_FACING)
                : Direction.NORTH;

        pose.pushPose();

        for (int slot = 0; slot < 3; slot++) {
            // A copy of the stack is drawn; slots the handler lacks return empty and are skipped.
            ItemStack stack = itemFromBlockInventory(level, shelf.getBlockPos(), slot).copy();
            if (stack.isEmpty()) continue;

            pose.pushPose();

            // posisi 3 slot searah hadap (kiri–tengah–kanan)
            float spacing = (slot - 1) * 0.28f;
            // Slots 0, 1 and 2 give offsets -0.28, 0 and +0.28 from the 0.5 centre, so items sit
            // at 0.22, 0.5 and 0.78: along X when facing north or south, along Z otherwise.
            double xOffset = 0.5;
            double zOffset = 0.5;
            float yRotation = 0f;

            if (facing == Direction.NORTH || facing == Direction.SOUTH) {
                xOffset += spacing;
                yRotation = (facing == Direction.SOUTH) ? 180f : 0f;
            } else {
                zOffset += spacing;
                // Facing west gives 90 degrees, east 270; north stays 0 and south turns 180.
                yRotation = (facing == Direction.WEST) ? 90f : 270f;
            }

            // Translation first, then the 0.4 scale and the turn, which act about the item's point
            // 0.9 up.
            pose.translate(xOffset, 0.9f, zOffset);
            pose.scale(0.4f, 0.4f, 0.4f);
            pose.mulPose(Axis.YP.rotationDegrees(yRotation));

            // Light is read at the block above the shelf, and the slot index is passed as the
            // model seed.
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

    /** Ambil item dari handler BE (side-null). */
    private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slot) {
        // Gives an empty stack when the level lacks the extension, when no handler exists, or when
        // the slot is outside 0 to getSlots()-1.
        if (world instanceof ILevelExtension ext) {
            IItemHandler cap = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
            if (cap != null && slot >= 0 && slot < cap.getSlots()) {
                return cap.getStackInSlot(slot);
            }
        }
        return ItemStack.EMPTY;
    }

    /**
     * Packs the 0–15 block and sky levels into the single int renderStatic takes, e.g. block 12
     * and sky 15 give 12<<4 | 15<<20.
     */
    private int getLightLevel(Level level, BlockPos pos) {
        int bLight = level.getBrightness(LightLayer.BLOCK, pos);
        int sLight = level.getBrightness(LightLayer.SKY, pos);
        return LightTexture.pack(bLight, sLight);
    }
}
