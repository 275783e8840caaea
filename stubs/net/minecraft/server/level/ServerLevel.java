package net.minecraft.server.level;

import net.minecraft.world.level.Level;

/** Stand-in for the game's ServerLevel: the server's copy of a world. */
public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }
}
