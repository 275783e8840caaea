package net.dorvevik.tiafm.item;

import net.minecraft.world.item.Item;

/** The item the kitchen_stuffs tab shows as its icon. */
public class KitchenInventoryItem extends Item {
	public KitchenInventoryItem(Item.Properties properties) {
		super(properties);
	}
}
