// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for the game's Registry: values under unique locations, in the order they were registered. */
public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byLocation = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation location, T value) {
        if (registry.byLocation.containsKey(location)) {
            throw new IllegalStateException("Adding duplicate key '" + location + "' to registry " + registry.key.location());
        }
        registry.byLocation.put(location, value);
        registry.byValue.put(value, location);
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    @Nullable
    public ResourceLocation getKey(T value) {
        return byValue.get(value);
    }

    public Optional<ResourceKey<T>> getResourceKey(T value) {
        return Optional.ofNullable(getKey(value)).map(location -> ResourceKey.create(key, location));
    }

    @Nullable
    public T getValue(@Nullable ResourceLocation location) {
        return byLocation.get(location);
    }

    @Override
    public Iterator<T> iterator() {
        return byLocation.values().iterator();
    }
}
