// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Stand-in for the game's Player: a living entity that holds items and looks along its yaw. */
public class Player extends LivingEntity {
    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }
}
