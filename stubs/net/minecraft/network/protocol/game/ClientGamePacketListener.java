package net.minecraft.network.protocol.game;

/** Stand-in for the game's ClientGamePacketListener, the client side of the game's connection. */
public interface ClientGamePacketListener {
}
