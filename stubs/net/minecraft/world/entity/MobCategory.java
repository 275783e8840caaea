// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world.entity;

/** Stand-in for the game's MobCategory. */
public enum MobCategory {
    MISC
}
