// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world.phys.shapes;

/** Stand-in for the game's CollisionContext: who asks for a shape. */
public interface CollisionContext {
    static CollisionContext empty() {
        return EntityCollisionContext.EMPTY;
    }

    final class EntityCollisionContext implements CollisionContext {
        private static final EntityCollisionContext EMPTY = new EntityCollisionContext();
    }
}
