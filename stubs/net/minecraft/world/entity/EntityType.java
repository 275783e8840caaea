// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Stand-in for the game's EntityType: makes entities of one kind. */
public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>((type, level) -> new Player(level), ResourceLocation.withDefaultNamespace("player"));
    private final EntityFactory<T> factory;
    private final ResourceLocation name;

    private EntityType(EntityFactory<T> factory, ResourceLocation name) {
        this.factory = factory;
        this.name = name;
    }

    /**
     * Skips the game's check that gives null for a type whose features the level has not enabled.
     */
    @Nullable
    public T create(Level level, EntitySpawnReason reason) {
        return factory.create(this, level);
    }

    @Override
    public String toString() {
        ResourceLocation key = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return String.valueOf(key == null ? name : key);
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The category is dropped here; the game's builder keeps it.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public EntityType<T> build(ResourceKey<EntityType<?>> key) {
            return new EntityType<>(factory, key.location());
        }
    }
}
