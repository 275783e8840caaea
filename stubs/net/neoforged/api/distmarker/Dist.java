// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.neoforged.api.distmarker;

/** Stand-in for NeoForge's Dist: the physical side a class or method belongs to. */
public enum Dist {
    CLIENT, DEDICATED_SERVER
}
