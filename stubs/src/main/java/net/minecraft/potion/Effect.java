// Stand-in for Minecraft's Effect: a status effect and the attribute modifiers it applies, scaled
// by its level.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();
	private final EffectType type;

	protected Effect(EffectType type, int liquidColor) {
		this.type = type;
	}

	public boolean func_188408_i() {
		return type == EffectType.BENEFICIAL;
	}

	/**
	 * Fixed here, where the game gives each effect its own key.
	 */
	public String func_76393_a() {
		return "effect";
	}

	/**
	 * Always false, unlike the game, where poison, wither and others act at intervals.
	 */
	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}

	/**
	 * Empty, where the game's poison and wither deal damage.
	 */
	public void func_76394_a(LivingEntity entity, int amplifier) {
	}

	public Effect func_220304_a(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, operation));
		return this;
	}

	public double func_111183_a(int amplifier, AttributeModifier modifier) {
		return modifier.func_111164_d() * (amplifier + 1);
	}

	public void func_111185_a(LivingEntity entity, AttributeModifierManager manager, int amplifier) {
		modifiers.forEach((attribute, modifier) -> {
			ModifiableAttributeInstance instance = manager.func_233779_a_(attribute);
			if (instance != null) {
				instance.func_111124_b(modifier);
				instance.func_233769_c_(new AttributeModifier(modifier.func_111167_a(), func_76393_a() + " " + amplifier,
						func_111183_a(amplifier, modifier), modifier.func_220375_c()));
			}
		});
	}

	public void func_111187_a(LivingEntity entity, AttributeModifierManager manager, int amplifier) {
		modifiers.forEach((attribute, modifier) -> {
			ModifiableAttributeInstance instance = manager.func_233779_a_(attribute);
			if (instance != null)
				instance.func_111124_b(modifier);
		});
	}
}
