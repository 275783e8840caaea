// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.core.component;

/** Stand-in for the game's DataComponents: only the component the mod's items set. */
public final class DataComponents {
    /** Set by Item.Properties.fireResistant(): the item is not destroyed by fire or lava. */
    public static final DataComponentType<Object> DAMAGE_RESISTANT = new DataComponentType<>() {
    };

    private DataComponents() {
    }
}
