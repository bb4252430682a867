/*
 * Decides whether the manna bar is shown by reading the entity's persistent manna value; a missing
 * or null entity hides the bar.
 */
package com.fensaria.evolvedrpg.procedures;

import com.fensaria.evolvedrpg.EvolvedRpgMod;
import com.fensaria.evolvedrpg.EvolvedRpgModElements;

import java.util.Map;

import net.minecraft.entity.Entity;

@EvolvedRpgModElements.ModElement.Tag
public class MannaBarDisplayConditionsProcedure extends EvolvedRpgModElements.ModElement {
	public MannaBarDisplayConditionsProcedure(EvolvedRpgModElements instance) {
		super(instance, 146);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency entity for procedure MannaBarDisplayConditions!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A missing manna key reads as 0, so the bar shows for entities never given manna; only a
		// negative value hides it.
		if ((entity.getPersistentData().func_74769_h("manna")) >= 0) {
			return (true);
		}
		return (false);
	}
}
