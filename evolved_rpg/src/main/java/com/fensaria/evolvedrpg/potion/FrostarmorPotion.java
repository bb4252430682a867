/*
 * Registers a handler on the mod bus whose effect registry hook creates one EffectCustom, a
 * beneficial effect named frostarmor with two additive modifiers; the static potion field is
 * filled afterwards by object holder.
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
 * Registers the frostarmor effect that the everice amulet gives and the everice armor reads.
 */
@EvolvedRpgModElements.ModElement.Tag
public class FrostarmorPotion extends EvolvedRpgModElements.ModElement {
	@ObjectHolder("evolved_rpg:frostarmor")
	public static final Effect potion = null;

	public FrostarmorPotion(EvolvedRpgModElements instance) {
		super(instance, 150);
		// A separate handler object is put on the bus, so only its annotated method is subscribed
		// and this element itself is not.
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
			super(EffectType.BENEFICIAL, -6697729);
			setRegistryName("frostarmor");
			// +5 armor and +9 toughness: with the everice set's 16 and 4 this beats a full
			// netherite set (20 and 12).
			func_220304_a(Attributes.field_233826_i_, "b4f1c5a2-3e8d-4a7b-9f60-2d1e8c7a5b31", 5, AttributeModifier.Operation.ADDITION);
			// Additive amounts also scale with the amplifier: at amplifier 1 they become 10 and
			// 18. Each fixed UUID must stay distinct so that both modifiers can be removed when
			// the effect ends.
			func_220304_a(Attributes.field_233827_j_, "c9e2d7b4-5a1f-4c3e-8b72-6f0a3d9e1c52", 9, AttributeModifier.Operation.ADDITION);
		}

		@Override
		public String func_76393_a() {
			return "effect.frostarmor";
		}
	}
}
