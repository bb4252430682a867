// Stand-in for Minecraft's IParticleRenderType: the sheet a particle is drawn on (nothing is drawn).
package net.minecraft.client.particle;

public interface IParticleRenderType {
	IParticleRenderType field_217602_b = new IParticleRenderType() {
	};
}
