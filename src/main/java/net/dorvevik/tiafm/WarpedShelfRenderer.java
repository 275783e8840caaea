/*
 * Draws the items a warped shelf holds in a row near the top of its block, turned to match the
 * shelf's facing. On each frame it reads slots 0 to 2 through the item-handler capability at the
 * shelf's position and skips empty ones. Each remaining stack goes to the client's item renderer
 * with its own pose and the light of the block above the shelf.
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
import net.dorvevik.tiafm.block.entity.WarpedShelfBlockEntity;

public class WarpedShelfRenderer implements BlockEntityRenderer<WarpedShelfBlockEntity> {

    public WarpedShelfRenderer(BlockEntityRendererProvider.Context ctx) { }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void render(
            WarpedShelfBlockEntity shelf,
            float partialTick,
            PoseStack pose,
            MultiBufferSource buffer,
            int packedLight,
            int packedOverlay
    ) {
        Level level = shelf.getLevel();
        // Both the capability lookup and the light reads need the level, so with no level nothing
        // is drawn.
        if (level == null) return;

        ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();

        BlockState state = shelf.getBlockState();
        // A state without a horizontal facing is drawn as if it faced north.
        Direction facing = state.hasProperty(BlockStateProperties.HORIZONTAL_FACING)
                ? state.getValue(BlockStateProperties.HORIZONTAL_FACING)
                : Direction.NORTH;

        pose.pushPose();

        for (int slot = 0; slot < 3; slot++) {
            ItemStack stack = itemFromBlockInventory(level, shelf.getBlockPos(), slot).copy();
            if (stack.isEmpty()) continue;

            // Each slot's transforms are pushed here and popped after drawing, so offsets from one
            // slot never carry into the next.
            pose.pushPose();

            // Slot 0 gives -0.28, slot 1 gives 0 and slot 2 gives +0.28 from the block centre, so
            // the items sit at 0.22, 0.5 and 0.78 along the row.
            float spacing = (slot - 1) * 0.28f;
            double xOffset = 0.5;
            double zOffset = 0.5;
            float yRotation = 0f;

            // North and south shelves lay the row along x, and east and west shelves lay it along
            // z. The yaw is 0 for north, 180 for south, 90 for west and 270 for east.
            if (facing == Direction.NORTH || facing == Direction.SOUTH) {
                xOffset += spacing;
                yRotation = (facing == Direction.SOUTH) ? 180f : 0f;
            } else {
                zOffset += spacing;
                yRotation = (facing == Direction.WEST) ? 90f : 270f;
            }

            // The translation comes before the scale, so the offsets stay in whole-block units
            // instead of being shrunk to 0.4.
            pose.translate(xOffset, 0.9f, zOffset);
            pose.scale(0.4f, 0.4f, 0.4f);
            pose.mulPose(Axis.YP.rotationDegrees(yRotation));

            // The slot index is passed as the seed.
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

    /** The stack in the slot of the item handler at pos, seen from no particular face. */
    private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slot) {
        // Only a level with the NeoForge extension can be asked for the capability. Any other
        // level, a missing handler or an out-of-range slot gives ItemStack.EMPTY.
        if (world instanceof ILevelExtension ext) {
            IItemHandler cap = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
            if (cap != null && slot >= 0 && slot < cap.getSlots()) {
                return cap.getStackInSlot(slot);
            }
        }
        return ItemStack.EMPTY;
    }

    /**
     * Block and sky light are read separately and packed into one int. For example, block light 12
     * and sky light 15 give 12<<4 | 15<<20.
     */
    private int getLightLevel(Level level, BlockPos pos) {
        int bLight = level.getBrightness(LightLayer.BLOCK, pos);
        int sLight = level.getBrightness(LightLayer.SKY, pos);
        return LightTexture.pack(bLight, sLight);
    }
}
