// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import org.joml.Matrix4f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for the game's ItemRenderer: draws nothing, but keeps each call where a caller can read it. */
public class ItemRenderer {
    private final List<Call> calls = new ArrayList<>();

    public void renderStatic(ItemStack stack, ItemDisplayContext displayContext, int packedLight, int packedOverlay, PoseStack poseStack, MultiBufferSource bufferSource, @Nullable Level level, int seed) {
        calls.add(new Call(stack.copy(), displayContext, packedLight, packedOverlay, new Matrix4f(poseStack.last().pose()), seed));
    }

    /** Every call so far, oldest first; clear it to watch the next frame. */
    public List<Call> calls() {
        return calls;
    }

    public record Call(ItemStack stack, ItemDisplayContext displayContext, int packedLight, int packedOverlay, Matrix4f pose, int seed) {
    }
}
