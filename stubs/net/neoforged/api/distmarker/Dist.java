package net.neoforged.api.distmarker;

/** Stand-in for NeoForge's Dist: the physical side a class or method belongs to. */
public enum Dist {
    CLIENT, DEDICATED_SERVER
}
