/*
 * Spawn-condition procedure that reads y from the dependency map and returns true only when y is
 * under 63; it returns false when y is absent or null, warning only when the key is absent.
 */
package com.fensaria.evolvedrpg.procedures;

import com.fensaria.evolvedrpg.EvolvedRpgMod;
import com.fensaria.evolvedrpg.EvolvedRpgModElements;

import java.util.Map;

/**
 * Natural spawn condition of the cave creatures: only below sea level.
 */
@EvolvedRpgModElements.ModElement.Tag
public class AncientDesertGolemNaturalnoieUsloviiePoiavlieniiaSushchnostiProcedure extends EvolvedRpgModElements.ModElement {
	public AncientDesertGolemNaturalnoieUsloviiePoiavlieniiaSushchnostiProcedure(EvolvedRpgModElements instance) {
		super(instance, 160);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency y for procedure AncientDesertGolemNaturalnoieUsloviiePoiavlieniiaSushchnosti!");
			return false;
		}
		// y must be an Integer or Double: 62 and 62.9 pass, 63 does not.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		return y < 63;
	}
}
