// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

/** Stand-in for the game's NoopRenderer: an entity renderer that draws nothing. */
public class NoopRenderer<T extends Entity> extends EntityRenderer<T> {
    public NoopRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
