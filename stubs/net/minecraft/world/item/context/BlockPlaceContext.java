// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

/** Stand-in for the game's BlockPlaceContext: where a block item puts its block. */
public class BlockPlaceContext extends UseOnContext {
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getHitResult());
        this.replaceClicked = getLevel().getBlockState(context.getClickedPos()).isAir();
    }

    /** The clicked block's own place when it is air, else the place beside the clicked face. */
    @Override
    public BlockPos getClickedPos() {
        return replaceClicked ? super.getClickedPos() : super.getClickedPos().relative(getClickedFace());
    }
}
