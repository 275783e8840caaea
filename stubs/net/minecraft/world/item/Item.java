// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

/** Stand-in for the game's Item. */
public class Item implements ItemLike {
    /** Each block's item, filled as block items are made; Block.asItem() reads it. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Set<DataComponentType<?>> components;

    public Item(Item.Properties properties) {
        this.components = Set.copyOf(properties.components);
    }

    @Override
    public Item asItem() {
        return this;
    }

    public Set<DataComponentType<?>> components() {
        return components;
    }

    public int getDefaultMaxStackSize() {
        return 64;
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
    }

    public static class Properties {
        private final Set<DataComponentType<?>> components = new HashSet<>();

        public Properties fireResistant() {
            components.add(DataComponents.DAMAGE_RESISTANT);
            return this;
        }
    }
}
