package net.minecraft.core.component;

/** Stand-in for the game's DataComponents: only the component the mod's items set. */
public final class DataComponents {
    /** Set by Item.Properties.fireResistant(): the item is not destroyed by fire or lava. */
    public static final DataComponentType<Object> DAMAGE_RESISTANT = new DataComponentType<>() {
    };

    private DataComponents() {
    }
}
