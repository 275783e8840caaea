/*
 * Renders the stacks in a shelf block's first three slots as small items resting on its top. On
 * each call it looks up the block's item-handler capability per slot and drops empty slots. It
 * then shifts each item sideways by slot, raises it, scales it to 0.4 and spins it to match the
 * block's horizontal facing before calling the item renderer.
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
import net.dorvevik.tiafm.block.entity.MangroveShelfBlockEntity;

public class MangroveShelfRenderer implements BlockEntityRenderer<MangroveShelfBlockEntity> {

    public MangroveShelfRenderer(BlockEntityRendererProvider.Context ctx) { }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void render(
        MangroveShelfBlockEntity shelf,
        float partialTick,
        PoseStack pose,
        MultiBufferSource buffer,
        int packedLight,
        int packedOverlay
    ) {
        Level level = shelf.getLevel();
        // A block entity not yet in a level is drawn as nothing.
        if (level == null) return;

        ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();

        BlockState state = shelf.getBlockState();
        // Falls back to north when the state has no horizontal facing, so any block state still
        // renders.
        Direction facing = state.hasProperty(BlockStateProperties.HORIZONTAL_FACING)
            ? state.getValue(BlockStateProperties.HORIZONTAL_FACING)
            : Direction.NORTH;

        pose.pushPose();

        // The loop always runs over 3 slots whatever the handler's size; the helper bounds-checks
        // each index.
        for (int slot = 0; slot < 3; slot++) {
            ItemStack stack = itemFromBlockInventory(level, shelf.getBlockPos(), slot).copy();
            if (stack.isEmpty()) continue;

            pose.pushPose();

            // Slot 1 stays at the 0.5 centre, while slots 0 and 2 move 0.28 either way, to 0.22
            // and 0.78.
            float spacing = (slot - 1) * 0.28f;
            double xOffset = 0.5;
            double zOffset = 0.5;
            float yRotation = 0f;

            if (facing == Direction.NORTH || facing == Direction.SOUTH) {
                xOffset += spacing;
                yRotation = facing == Direction.SOUTH ? 180f : 0f;
            } else {
                zOffset += spacing;
                // Facing west turns the item 90 degrees and east 270; north gives 0 and south 180.
                yRotation = facing == Direction.WEST ? 90f : 270f;
            }

            pose.translate(xOffset, 0.9f, zOffset);
            pose.scale(0.4f, 0.4f, 0.4f);
            // The turn is applied after the scale, about the item's point already placed 0.9 up.
            pose.mulPose(Axis.YP.rotationDegrees(yRotation));

            // Packed light is taken from the block above rather than from the shelf's own
            // position.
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
            IItemHandler cap = lvl.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
            // Returns empty when the level lacks the capability extension, when no handler is
            // found, or when the slot is outside 0 to getSlots()-1.
            if (cap != null && slot >= 0 && slot < cap.getSlots()) {
                return cap.getStackInSlot(slot);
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
