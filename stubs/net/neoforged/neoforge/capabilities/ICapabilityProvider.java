// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.neoforged.neoforge.capabilities;

import javax.annotation.Nullable;

/** Stand-in for NeoForge's ICapabilityProvider: gives the capability of an object for a context. */
@FunctionalInterface
public interface ICapabilityProvider<O, C, T> {
    @Nullable
    T getCapability(O object, C context);
}
