/*
 * Registers a handler on the mod bus whose effect registry hook creates one EffectCustom, a
 * harmful effect named freeze_effect with two attribute modifiers; the static potion field is then
 * filled by object holder from the registry.
 */
package com.fensaria.evolvedrpg.potion;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the freeze effect that everice weapons give: it slows the target and weakens its attack.
 */
@EvolvedRpgModElements.ModElement.Tag
public class FreezeEffectPotion extends EvolvedRpgModElements.ModElement {
	@ObjectHolder("evolved_rpg:freeze_effect")
	public static final Effect potion = null;

	public FreezeEffectPotion(EvolvedRpgModElements instance) {
		super(instance, 151);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.HARMFUL, -16724737);
			setRegistryName("freeze_effect");
			// Each level takes 15% off movement speed and 15% off attack damage.
			func_220304_a(Attributes.field_233821_d_, "7a3e9c1d-2b4f-4d8a-a6e5-1c9b0f3d7e24", -0.15, AttributeModifier.Operation.MULTIPLY_TOTAL);
			// Multiply-total scales the finished value, and the amount grows with the amplifier:
			// at amplifier 1 it is -0.30, so a value of 10 becomes 7. Each fixed UUID keeps its
			// modifier identifiable when the effect ends.
			func_220304_a(Attributes.field_233823_f_, "e5b8a2c7-9d3f-4e1a-b7c6-4a2d8f0e9b13", -0.15, AttributeModifier.Operation.MULTIPLY_TOTAL);
		}

		@Override
		public String func_76393_a() {
			// A fixed translation key, returned instead of the default name.
			return "effect.freeze_effect";
		}
	}
}
