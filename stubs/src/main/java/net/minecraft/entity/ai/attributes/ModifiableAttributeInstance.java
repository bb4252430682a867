// Stand-in for Minecraft's ModifiableAttributeInstance: a base value and the modifiers on it;
// additions first, then base multipliers, then total multipliers, clamped to the range.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;

	public ModifiableAttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public void func_233767_b_(AttributeModifier modifier) {
		if (modifiers.containsKey(modifier.func_111167_a()))
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.put(modifier.func_111167_a(), modifier);
	}

	public void func_233769_c_(AttributeModifier modifier) {
		// Unlike Minecraft, a persistent modifier is not kept apart from the others here, so
		// nothing marks it to be saved with the entity.
		func_233767_b_(modifier);
	}

	public void func_111124_b(AttributeModifier modifier) {
		modifiers.remove(modifier.func_111167_a());
	}

	public double func_111126_e() {
		double added = baseValue;
		for (AttributeModifier modifier : modifiers.values()) {
			if (modifier.func_220375_c() == AttributeModifier.Operation.ADDITION)
				added += modifier.func_111164_d();
		}
		double value = added;
		for (AttributeModifier modifier : modifiers.values()) {
			if (modifier.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE)
				value += added * modifier.func_111164_d();
		}
		for (AttributeModifier modifier : modifiers.values()) {
			if (modifier.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				value *= 1 + modifier.func_111164_d();
		}
		return attribute.func_111109_a(value);
	}
}
