// Stand-in for Forge's mod loading (the start): finds the mod by its META-INF/mods.toml, reads the
// scan data from its classes, constructs its @Mod class, posts the registry events (filling object
// holders after each), common setup with its deferred work, and the client's model and particle
// factory registry events, and loads the particle descriptions as the client does; then posts a
// BiomeLoadingEvent for each biome named and prints what was registered and spawned.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class StandInLoader {
	private static Object mod;

	public static void main(String[] biomes) throws Exception {
		load();
		print("blocks", ForgeRegistries.BLOCKS);
		print("items", ForgeRegistries.ITEMS);
		print("entity types", ForgeRegistries.ENTITIES);
		print("effects", ForgeRegistries.POTIONS);
		print("particle types", ForgeRegistries.PARTICLE_TYPES);
		System.out.println("registered " + RenderingRegistry.getRenderFactories().size() + " renderers: " + RenderingRegistry.getRenderFactories()
				.keySet().stream().map(type -> String.valueOf(type.getRegistryName())).collect(Collectors.joining(", ")));
		for (String biome : biomes) {
			BiomeLoadingEvent event = loadBiome(new ResourceLocation(biome));
			for (EntityClassification classification : EntityClassification.values()) {
				List<MobSpawnInfo.Spawners> spawns = event.getSpawns().getSpawner(classification);
				if (!spawns.isEmpty())
					System.out.println("biome " + event.getName() + " " + classification + " spawns: " + spawns);
			}
		}
	}

	/** Loads the mod once; later calls give the same mod object. */
	public static synchronized Object load() throws Exception {
		if (mod != null)
			return mod;
		URL toml = StandInLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the classpath");
		String modId;
		try (InputStream in = toml.openStream(); Scanner text = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
			Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text.next());
			if (!matcher.find())
				throw new IllegalStateException("mods.toml names no modId");
			modId = matcher.group(1);
		}
		ModFileScanData scan = scan(toml);
		ModList.get().add(modId, new ModFileInfo(new ModFile(scan)));
		ForgeRegistryEntry.activeNamespace = modId;
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			if (data.getAnnotationType().getClassName().equals(Mod.class.getName()) && modId.equals(data.getValue()))
				mod = Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
		}
		if (mod == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only these five registries get a Register event, in this order; SOUND_EVENTS gets none,
		// unlike Forge, which posts one for every registry.
		for (IForgeRegistry<?> registry : new IForgeRegistry<?>[]{ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES,
				ForgeRegistries.POTIONS, ForgeRegistries.PARTICLE_TYPES}) {
			modBus.post(new RegistryEvent.Register<>(registry));
			fillObjectHolders(scan, registry);
		}
		// No FMLClientSetupEvent is posted after common setup here, whereas Forge posts one on the
		// client.
		modBus.post(new FMLCommonSetupEvent());
		DeferredWorkQueue.runQueued();
		modBus.post(new ModelRegistryEvent());
		modBus.post(new ParticleFactoryRegisterEvent());
		Minecraft.func_71410_x().field_71452_i.loadDescriptions();
		return mod;
	}

	/** Posts a BiomeLoadingEvent for one biome on the Forge bus, as the game does when it loads. */
	public static BiomeLoadingEvent loadBiome(ResourceLocation biome) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(biome);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	private static ModFileScanData scan(URL toml) throws IOException {
		ModFileScanData scan = new ModFileScanData();
		String location = toml.toString();
		if (location.startsWith("jar:")) {
			String jar = location.substring("jar:file:".length(), location.indexOf("!/"));
			try (ZipFile zip = new ZipFile(new File(jar))) {
				Enumeration<? extends ZipEntry> entries = zip.entries();
				while (entries.hasMoreElements()) {
					ZipEntry entry = entries.nextElement();
					if (entry.getName().endsWith(".class")) {
						try (InputStream in = zip.getInputStream(entry)) {
							scan.scan(in);
						}
					}
				}
			}
		} else {
			Path root;
			try {
				root = Paths.get(toml.toURI()).getParent().getParent();
			} catch (java.net.URISyntaxException e) {
				throw new IOException(e);
			}
			List<Path> classes;
			try (Stream<Path> files = Files.walk(root)) {
				classes = files.filter(path -> path.toString().endsWith(".class")).sorted().collect(Collectors.toList());
			}
			for (Path path : classes) {
				try (InputStream in = Files.newInputStream(path)) {
					scan.scan(in);
				}
			}
		}
		return scan;
	}

	private static void fillObjectHolders(ModFileScanData scan, IForgeRegistry<?> registry) throws Exception {
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			// Only field annotations that carry a full name are applied; class-level @ObjectHolder
			// namespaces and fields named only by their field name, which Forge resolves, are not
			// used here.
			if (data.getTargetType() != ElementType.FIELD || !data.getAnnotationType().getClassName().equals(ObjectHolder.class.getName()))
				continue;
			ResourceLocation name = new ResourceLocation((String) data.getValue());
			if (!registry.containsKey(name))
				continue;
			Object value = registry.getValue(name);
			Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
			if (field.getType().isInstance(value))
				setStatic(field, value);
		}
	}

	// The holders are static final fields, so they are written as Forge does: through Unsafe.
	private static void setStatic(Field field, Object value) throws Exception {
		Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base = unsafe.getClass().getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		long offset = (Long) unsafe.getClass().getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		Method put = unsafe.getClass().getMethod("putObjectVolatile", Object.class, long.class, Object.class);
		put.invoke(unsafe, base, offset, value);
	}

	private static void print(String what, IForgeRegistry<?> registry) {
		List<String> names = new ArrayList<>();
		for (Object value : registry.getValues()) {
			String name = String.valueOf(((ForgeRegistryEntry<?>) value).getRegistryName());
			if (!name.startsWith("minecraft:"))
				names.add(name);
		}
		System.out.println("registered " + names.size() + " " + what + ": " + String.join(", ", names));
	}
}
