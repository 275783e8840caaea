// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.core.component;

/** Stand-in for the game's DataComponentType: the kind of a component an item carries. */
public interface DataComponentType<T> {
}
