package net.minecraft.core.component;

/** Stand-in for the game's DataComponentType: the kind of a component an item carries. */
public interface DataComponentType<T> {
}
