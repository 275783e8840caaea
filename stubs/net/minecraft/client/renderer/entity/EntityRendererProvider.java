package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

/** Stand-in for the game's EntityRendererProvider. */
@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
    }
}
