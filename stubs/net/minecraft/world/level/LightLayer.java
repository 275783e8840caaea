// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world.level;

/** Stand-in for the game's LightLayer. */
public enum LightLayer {
    SKY, BLOCK
}
