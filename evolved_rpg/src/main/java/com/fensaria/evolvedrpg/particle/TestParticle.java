/*
 * Registers one shared BasicParticleType under the name test during the particle-type registry
 * event and, on the client, ties a factory to it when the particle factory event fires. The game
 * hands the factory a sprite set, and each spawn creates a CustomParticle that takes the spawn
 * velocity and picks its sprite from that set.
 */
package com.fensaria.evolvedrpg.particle;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Registers the particle type evolved_rpg:test, which the whisp gives off, and on the client its
 * factory: a plain sprite at the position and with the motion it is given.
 */
@EvolvedRpgModElements.ModElement.Tag
public class TestParticle extends EvolvedRpgModElements.ModElement {
	/**
	 * A single instance is named by one event and keyed by the other, so both registrations must
	 * use this field.
	 */
	public static final BasicParticleType particle = new BasicParticleType(false);

	public TestParticle(EvolvedRpgModElements instance) {
		super(instance, 159);
		// Registered on the mod bus, where both handlers' events are fired; the client-only
		// handler is absent on a dedicated server.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("test"));
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerParticle(ParticleFactoryRegisterEvent event) {
		Minecraft.func_71410_x().field_71452_i.func_215234_a(particle, CustomParticleFactory::new);
	}

	@OnlyIn(Dist.CLIENT)
	private static class CustomParticle extends SpriteTexturedParticle {
		protected CustomParticle(ClientWorld world, double x, double y, double z, double vx, double vy, double vz, IAnimatedSprite spriteSet) {
			super(world, x, y, z);
			// The super constructor takes only the position, so the spawn velocity is copied into
			// the motion fields afterwards.
			this.field_187129_i = vx;
			this.field_187130_j = vy;
			this.field_187131_k = vz;
			this.func_217566_b(spriteSet);
		}

		@Override
		public IParticleRenderType func_217558_b() {
			return IParticleRenderType.field_217602_b;
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class CustomParticleFactory implements IParticleFactory<BasicParticleType> {
		private final IAnimatedSprite spriteSet;

		public CustomParticleFactory(IAnimatedSprite spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle func_199234_a(BasicParticleType typeIn, ClientWorld worldIn, double x, double y, double z, double xSpeed, double ySpeed,
				double zSpeed) {
			// The type argument is unused because this factory is registered for the one type
			// only.
			return new CustomParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}
}
