// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.neoforged.neoforge.items.wrapper;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

/**
 * Stand-in for NeoForge's SidedInvWrapper: the slots a WorldlyContainer shows one face, as an item handler.
 * Handler slot i is the container slot the face lists i-th.
 */
public class SidedInvWrapper implements IItemHandler {
    /**
     * Unlike NeoForge's SidedInvWrapper, which is modifiable and also has setStackInSlot and
     * isItemValid, this stub offers only the reads, insert and extract of a plain IItemHandler.
     */
    protected final WorldlyContainer inv;
    @Nullable
    protected final Direction side;

    public SidedInvWrapper(WorldlyContainer inv, @Nullable Direction side) {
        this.inv = inv;
        this.side = side;
    }

    public static int getSlot(WorldlyContainer inv, int slot, @Nullable Direction side) {
        int[] slots = inv.getSlotsForFace(side);
        return slot >= 0 && slot < slots.length ? slots[slot] : -1;
    }

    @Override
    public int getSlots() {
        return inv.getSlotsForFace(side).length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        int index = getSlot(inv, slot, side);
        return index == -1 ? ItemStack.EMPTY : inv.getItem(index);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.isEmpty()) {
            return ItemStack.EMPTY;
        }
        int index = getSlot(inv, slot, side);
        if (index == -1 || !inv.canPlaceItemThroughFace(index, stack, side) || !inv.canPlaceItem(index, stack)) {
            return stack;
        }
        ItemStack existing = inv.getItem(index);
        if (!existing.isEmpty() && !ItemStack.isSameItemSameComponents(existing, stack)) {
            return stack;
        }
        int room = Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - existing.getCount();
        int moved = Math.min(Math.max(room, 0), stack.getCount());
        if (moved == 0) {
            return stack;
        }
        if (!simulate) {
            inv.setItem(index, stack.copyWithCount(existing.getCount() + moved));
            inv.setChanged();
        }
        return moved == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        int index = getSlot(inv, slot, side);
        ItemStack existing = index == -1 ? ItemStack.EMPTY : inv.getItem(index);
        if (amount <= 0 || existing.isEmpty() || !inv.canTakeItemThroughFace(index, existing, side)) {
            return ItemStack.EMPTY;
        }
        int taken = Math.min(amount, existing.getCount());
        if (simulate) {
            return existing.copyWithCount(taken);
        }
        ItemStack result = inv.removeItem(index, taken);
        inv.setChanged();
        return result;
    }

    @Override
    public int getSlotLimit(int slot) {
        return inv.getMaxStackSize();
    }
}
