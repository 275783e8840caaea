package net.minecraft.network.protocol;

/** Stand-in for the game's Packet; the stand-in sends nothing over a network. */
public interface Packet<T> {
}
