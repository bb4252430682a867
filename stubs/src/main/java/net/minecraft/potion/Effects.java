// Stand-in for Minecraft's Effects: the game's effects that the mod names.
package net.minecraft.potion;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;

public class Effects {
	public static final Effect field_76420_g = make("strength", EffectType.BENEFICIAL).func_220304_a(Attributes.field_233823_f_,
			"5e1d3c52-6f2a-4e4b-9c1d-0a7f3e2b8c41", 3, AttributeModifier.Operation.ADDITION);
	/**
	 * Poison and wither carry no modifiers and, with this Effect, never act.
	 */
	public static final Effect field_76436_u = make("poison", EffectType.HARMFUL);
	public static final Effect field_82731_v = make("wither", EffectType.HARMFUL);

	private static Effect make(String name, EffectType type) {
		return new Effect(type, 0).setRegistryName("minecraft:" + name);
	}
}
