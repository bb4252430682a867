// Stand-in for Forge's registry: a map from name to object, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Class<?> type;
	private final Function<ResourceLocation, V> game;

	/** The game's own entries, made on first look-up where the game has them (may be null). */
	public ForgeRegistry(Class<?> type, Function<ResourceLocation, V> game) {
		this.type = type;
		this.game = game;
	}

	/** Stand-in only: the registered objects' type. */
	public Class<?> getType() {
		return type;
	}

	@Override
	public void register(V value) {
		ResourceLocation name = ((IForgeRegistryEntry<?>) value).getRegistryName();
		if (name == null)
			throw new IllegalStateException("Can't register an object without a registry name: " + value);
		if (entries.containsKey(name))
			throw new IllegalStateException("Duplicate registration of " + name);
		entries.put(name, value);
	}

	@Override
	@SafeVarargs
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	@Override
	public V getValue(ResourceLocation key) {
		if (!entries.containsKey(key) && game != null) {
			V value = game.apply(key);
			if (value != null)
				entries.put(key, value);
		}
		// An unknown name gives null; a Forge registry with a default, such as blocks, gives that
		// default instead.
		return entries.get(key);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return entries.containsKey(key);
	}

	@Override
	public Collection<V> getValues() {
		return entries.values();
	}
}
