package net.minecraft.world.entity.ai.attributes;

/** Stand-in for the game's AttributeSupplier: the attributes a living entity's type is made with. */
public class AttributeSupplier {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public AttributeSupplier build() {
            return new AttributeSupplier();
        }
    }
}
