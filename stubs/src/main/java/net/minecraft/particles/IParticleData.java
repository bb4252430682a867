// Stand-in for Minecraft's IParticleData: what a particle is made from.
package net.minecraft.particles;

public interface IParticleData {
	ParticleType<?> func_197554_b();
}
