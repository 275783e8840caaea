// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.network.protocol;

/** Stand-in for the game's Packet; the stand-in sends nothing over a network. */
public interface Packet<T> {
}
