// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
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
