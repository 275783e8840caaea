// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

/** Stand-in for the game's ServerLevel: the server's copy of a world. */
public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }
}
