// Stand-in for Minecraft's ParticleType.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
	/**
	 * The alwaysShow flag is dropped here; the game keeps it.
	 */
	protected ParticleType(boolean alwaysShow) {
	}
}
