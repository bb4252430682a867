package com.fensaria.evolvedrpg.particle;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Registers the particle type evolved_rpg:test, which the whisp gives off.
 */
@EvolvedRpgModElements.ModElement.Tag
public class TestParticle extends EvolvedRpgModElements.ModElement {
	public static final BasicParticleType particle = new BasicParticleType(false);

	public TestParticle(EvolvedRpgModElements instance) {
		super(instance, 159);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("test"));
	}
}
