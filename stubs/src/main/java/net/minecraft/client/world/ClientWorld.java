// Stand-in for Minecraft's ClientWorld: the client's world, where a particle added is made by the
// particle manager.
package net.minecraft.client.world;

import net.minecraft.client.Minecraft;
import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public class ClientWorld extends World {
	public ClientWorld() {
		super(true);
	}

	@Override
	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super.func_195594_a(particle, x, y, z, xSpeed, ySpeed, zSpeed);
		// Skips Minecraft's distance and particle-setting checks.
		Minecraft.func_71410_x().field_71452_i.addParticle(this, particle, x, y, z, xSpeed, ySpeed, zSpeed);
	}
}
