// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

/** Stand-in for the game's CreativeModeTab: a title, an icon and the entries it is built with. */
public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;
    private final boolean hasSearchBar;
    private Collection<ItemStack> displayItems = List.of();

    private CreativeModeTab(Builder builder) {
        this.displayName = builder.displayName;
        this.iconGenerator = builder.iconGenerator;
        this.displayItemsGenerator = builder.displayItemsGenerator;
        this.hasSearchBar = builder.hasSearchBar;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Component getDisplayName() {
        return displayName;
    }

    /**
     * Calls the supplier on each call, while the game's tab calls it once and keeps the stack.
     */
    public ItemStack getIconItem() {
        return iconGenerator.get();
    }

    public boolean hasSearchBar() {
        return hasSearchBar;
    }

    public Collection<ItemStack> getDisplayItems() {
        return displayItems;
    }

    /** Runs the tab's own generator, then lets every mod add to it through BuildCreativeModeTabContentsEvent. */
    public void buildContents(ItemDisplayParameters parameters) {
        ResourceKey<CreativeModeTab> key = BuiltInRegistries.CREATIVE_MODE_TAB.getResourceKey(this).orElseThrow(() -> new IllegalStateException("Unregistered creative tab: " + displayName.getString()));
        ItemDisplayBuilder builder = new ItemDisplayBuilder();
        displayItemsGenerator.accept(parameters, builder);
        ModLoader.postEvent(new BuildCreativeModeTabContentsEvent(this, key, parameters, builder));
        displayItems = List.copyOf(builder.items);
    }

    public record ItemDisplayParameters(boolean hasPermissions) {
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    /**
     * There is no visibility argument here: the game's Output also takes a TabVisibility and keeps
     * search-tab entries apart, while here every entry goes to one list.
     */
    public interface Output {
        void accept(ItemStack stack);

        default void accept(ItemLike item) {
            accept(new ItemStack(item));
        }
    }

    private class ItemDisplayBuilder implements Output {
        private final List<ItemStack> items = new ArrayList<>();

        @Override
        public void accept(ItemStack stack) {
            if (stack.getCount() != 1) {
                throw new IllegalArgumentException("Stack size must be exactly 1");
            }
            if (items.stream().anyMatch(item -> ItemStack.isSameItemSameComponents(item, stack))) {
                throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab: " + displayName.getString());
            }
            items.add(stack);
        }
    }

    public static class Builder {
        private Component displayName = Component.translatable("");
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
        };
        private boolean hasSearchBar;

        public Builder title(Component displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder icon(Supplier<ItemStack> iconGenerator) {
            this.iconGenerator = iconGenerator;
            return this;
        }

        public Builder displayItems(DisplayItemsGenerator displayItemsGenerator) {
            this.displayItemsGenerator = displayItemsGenerator;
            return this;
        }

        public Builder withSearchBar() {
            this.hasSearchBar = true;
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(this);
        }
    }
}
