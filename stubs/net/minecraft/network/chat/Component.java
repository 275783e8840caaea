// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.network.chat;

/**
 * Stand-in for the game's Component. The stand-in loads no language, so a translatable text reads as its
 * key, as the game shows a key that no language file names.
 */
public interface Component {
    String getString();

    static Component translatable(String key) {
        return () -> key;
    }
}
