// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.neoforged.fml;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Stand-in for the game's mod loader, doing its part of a client start: it constructs the @Mod class with the
 * mod event bus, registers the mod's @EventBusSubscriber classes on the bus they name, fires the registry
 * events in the game's order (entity types come before items, so a spawn egg can name its type), then the
 * attribute, capability and renderer events, and builds every creative tab's contents.
 */
public final class ModLoader {
    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();

    private ModLoader() {
    }

    public static void load(Class<?> modClass) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        try (InputStream toml = modClass.getClassLoader().getResourceAsStream("META-INF/neoforge.mods.toml")) {
            if (toml == null || !new String(toml.readAllBytes(), StandardCharsets.UTF_8).matches("(?s).*modId\\s*=\\s*\"" + modId + "\".*")) {
                throw new IllegalStateException("META-INF/neoforge.mods.toml declares no mod " + modId);
            }
        }
        IEventBus modBus = BusBuilder.builder().build();
        MOD_BUSES.add(modBus);
        modClass.getConstructor(IEventBus.class).newInstance(modBus);
        for (Class<?> type : classesOf(modClass)) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }
        CreativeModeTabs.bootstrap(BuiltInRegistries.CREATIVE_MODE_TAB);
        postEvent(new RegisterEvent(BuiltInRegistries.BLOCK));
        postEvent(new RegisterEvent(BuiltInRegistries.ENTITY_TYPE));
        postEvent(new RegisterEvent(BuiltInRegistries.ITEM));
        postEvent(new RegisterEvent(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        postEvent(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB));
        postEvent(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        postEvent(new RegisterCapabilitiesEvent());
        postEvent(new EntityRenderersEvent.RegisterRenderers());
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
        }
    }

    public static void postEvent(Event event) {
        for (IEventBus bus : MOD_BUSES) {
            bus.post(event);
        }
    }

    /** The classes in the mod class's package and below, read from the folder it was loaded from. */
    private static List<Class<?>> classesOf(Class<?> modClass) throws Exception {
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, modClass.getClassLoader()));
            }
        }
        return classes;
    }
}
