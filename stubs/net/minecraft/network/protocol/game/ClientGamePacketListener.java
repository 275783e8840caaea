// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.network.protocol.game;

/** Stand-in for the game's ClientGamePacketListener, the client side of the game's connection. */
public interface ClientGamePacketListener {
}
