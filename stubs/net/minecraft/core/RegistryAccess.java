package net.minecraft.core;

/** Stand-in for the game's RegistryAccess, the registries a level hands to saving and loading. */
public interface RegistryAccess extends HolderLookup.Provider {
    RegistryAccess EMPTY = new RegistryAccess() {
    };
}
