/*
 * The daytime check runs on each call, so removal happens on the first call after day begins: the
 * tests see a whisp survive at time 13000 and vanish at 1000. Without an entity in the map it
 * returns, warning only if the key is absent.
 */
package com.fensaria.evolvedrpg.procedures;

import com.fensaria.evolvedrpg.EvolvedRpgMod;
import com.fensaria.evolvedrpg.EvolvedRpgModElements;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * The whisp belongs to the night: it is removed once its world is in daytime.
 */
@EvolvedRpgModElements.ModElement.Tag
public class WhispDespawnProcedure extends EvolvedRpgModElements.ModElement {
	public WhispDespawnProcedure(EvolvedRpgModElements instance) {
		super(instance, 161);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency entity for procedure WhispDespawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.field_70170_p.func_72935_r()) {
			entity.func_70106_y();
		}
	}
}
