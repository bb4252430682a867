// Stand-in for Minecraft's Particle: a client-side effect with a position, a motion and an age;
// it is kept, not moved or drawn.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

public abstract class Particle {
	protected double field_187126_f;
	protected double field_187127_g;
	protected double field_187128_h;
	protected double field_187129_i;
	protected double field_187130_j;
	protected double field_187131_k;
	protected int field_70546_d;
	protected int field_70547_e;

	/**
	 * The age limit stays 0 here; the game's constructor picks a random one.
	 */
	protected Particle(ClientWorld world, double x, double y, double z) {
		field_187126_f = x;
		field_187127_g = y;
		field_187128_h = z;
	}

	public abstract IParticleRenderType func_217558_b();

	/** Stand-in only: x, y, z, then the motion along each. */
	public double[] getPositionAndMotion() {
		return new double[]{field_187126_f, field_187127_g, field_187128_h, field_187129_i, field_187130_j, field_187131_k};
	}
}
