/*
 * Draws the first three slots of a shelf block's inventory as small items on its top. Each call
 * reads each slot through the block's item-handler capability, skips empty stacks, then lays the
 * items out along the axis across the block's horizontal facing and turns them to match. Light for
 * every item is sampled from the block above.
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
import net.dorvevik.tiafm.block.entity.PaleShelfBlockEntity;

public class PaleShelfRenderer implements BlockEntityRenderer<PaleShelfBlockEntity> {

    public PaleShelfRenderer(BlockEntityRendererProvider.Context ctx) { }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void render(
        PaleShelfBlockEntity shelf,
        float partialTick,
        PoseStack pose,
        MultiBufferSource buffer,
        int packedLight,
        int packedOverlay
    ) {
        Level level = shelf.getLevel();
        // No level means no inventory or light to read, so nothing is drawn.
        if (level == null) return;

        ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();

        BlockState state = shelf.getBlockState();
        // States without a horizontal facing property are laid out as north.
        Direction facing = state.hasProperty(BlockStateProperties.HORIZONTAL_FACING)
            ? state.getValue(BlockStateProperties.HORIZONTAL_FACING)
            : Direction.NORTH;

        pose.pushPose();

        for (int slot = 0; slot < 3; slot++) {
            // Missing handlers and slots past getSlots() come back empty and are skipped.
            ItemStack stack = itemFromBlockInventory(level, shelf.getBlockPos(), slot).copy();
            if (stack.isEmpty()) continue;

            pose.pushPose();

            // Slot 0 gives -0.28, slot 1 gives 0 and slot 2 gives +0.28, so items sit at 0.22, 0.5
            // and 0.78 across the block.
            float spacing = (slot - 1) * 0.28f;
            double xOffset = 0.5;
            double zOffset = 0.5;
            float yRotation = 0f;

            if (facing == Direction.NORTH || facing == Direction.SOUTH) {
                xOffset += spacing;
                yRotation = facing == Direction.SOUTH ? 180f : 0f;
            } else {
                zOffset += spacing;
                // Facing west gives 90 degrees and east 270; north gives 0 and south 180.
                yRotation = facing == Direction.WEST ? 90f : 270f;
            }

            // Translate first, then scale and turn, so the item is shrunk and rotated about its
            // own point 0.9 up.
            pose.translate(xOffset, 0.9f, zOffset);
            pose.scale(0.4f, 0.4f, 0.4f);
            pose.mulPose(Axis.YP.rotationDegrees(yRotation));

            // The slot index doubles as the model seed, fixed per slot.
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
        if (world instanceof ILevelExtension lvl) {
            // Queries the block item handler with a null side; any failed check falls through to
            // an empty stack.
            IItemHandler cap = lvl.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
            if (cap != null && slot >= 0 && slot < cap.getSlots()) {
                return cap.getStackInSlot(slot);
            }
        }
        return ItemStack.EMPTY;
    }

    /**
     * Packs the 0–15 block and sky levels into one int; for example, block 12 and sky 15 give
     * 12<<4 | 15<<20.
     */
    private int getLightLevel(Level level, BlockPos pos) {
        int bLight = level.getBrightness(LightLayer.BLOCK, pos);
        int sLight = level.getBrightness(LightLayer.SKY, pos);
        return LightTexture.pack(bLight, sLight);
    }
}
