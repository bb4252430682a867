// Stand-in for Minecraft's ParticleManager: the client's particle factories, built on the sprite set
// of each type; it loads the particle descriptions as the client's resource load does, and keeps the
// particles made (nothing is drawn).
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleManager {
	private final Map<ResourceLocation, IParticleFactory<?>> factories = new HashMap<>();
	private final Map<ResourceLocation, SpriteSet> spriteSets = new HashMap<>();
	/** Stand-in only: the particles made, in order. */
	public final List<Particle> particles = new ArrayList<>();

	public <T extends IParticleData> void func_215234_a(ParticleType<T> type, IParticleMetaFactory<T> factory) {
		SpriteSet sprites = new SpriteSet();
		spriteSets.put(type.getRegistryName(), sprites);
		factories.put(type.getRegistryName(), factory.create(sprites));
	}

	/**
	 * Stand-in only: the client's particle resource load. Every registered type needs its description
	 * assets/<ns>/particles/<path>.json; a type with a sprite factory needs a texture list there and one
	 * without needs none; each texture is assets/<ns>/textures/particle/<path>.png.
	 */
	public void loadDescriptions() throws IOException {
		ClassLoader resources = ParticleManager.class.getClassLoader();
		for (ParticleType<?> type : ForgeRegistries.PARTICLE_TYPES.getValues()) {
			ResourceLocation id = type.getRegistryName();
			List<TextureAtlasSprite> textures = new ArrayList<>();
			try (InputStream in = resources.getResourceAsStream("assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json")) {
				if (in == null)
					throw new IllegalStateException("Failed to load description for particle " + id);
				JsonObject description = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				if (description.has("textures")) {
					for (JsonElement texture : description.getAsJsonArray("textures")) {
						ResourceLocation name = new ResourceLocation(texture.getAsString());
						String file = "assets/" + name.getNamespace() + "/textures/particle/" + name.getPath() + ".png";
						if (resources.getResource(file) == null)
							throw new IllegalStateException("Missing texture " + file + " for particle " + id);
						textures.add(new TextureAtlasSprite(name));
					}
				}
			}
			SpriteSet sprites = spriteSets.get(id);
			if (sprites == null && !textures.isEmpty())
				throw new IllegalStateException("Redundant texture list for particle " + id);
			if (sprites != null && textures.isEmpty())
				throw new IllegalStateException("Missing texture list for particle " + id);
			if (sprites != null)
				sprites.sprites = textures;
		}
	}

	/** Stand-in only: what adding a particle on a client world does: the type's factory makes it. */
	@SuppressWarnings("unchecked")
	public <T extends IParticleData> void addParticle(ClientWorld world, T data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		IParticleFactory<T> factory = (IParticleFactory<T>) factories.get(data.func_197554_b().getRegistryName());
		Particle particle = factory == null ? null : factory.func_199234_a(data, world, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			particles.add(particle);
	}

	public interface IParticleMetaFactory<T extends IParticleData> {
		IParticleFactory<T> create(IAnimatedSprite sprites);
	}

	private static class SpriteSet implements IAnimatedSprite {
		private List<TextureAtlasSprite> sprites = new ArrayList<>();

		@Override
		public TextureAtlasSprite func_217591_a(int age, int maxAge) {
			// A max age of 0 or less gives the first sprite here; the game's divides by it and
			// throws. Example: age 5 of 10 with 3 sprites gives index 5 * 2 / 10 = 1.
			return sprites.get(maxAge <= 0 ? 0 : age * (sprites.size() - 1) / maxAge);
		}
	}
}
