/*
 * Gives the entity in the dependency map, if it is a LivingEntity, the effect
 * Effects.field_76436_u for 100 ticks (5 seconds at 20 ticks per second) at amplifier 0, the
 * lowest level. A non-living entity is left as it is. Without an entity the call returns, with a
 * warning only if the key is absent.
 */
package com.fensaria.evolvedrpg.procedures;

import com.fensaria.evolvedrpg.EvolvedRpgMod;
import com.fensaria.evolvedrpg.EvolvedRpgModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@EvolvedRpgModElements.ModElement.Tag
public class ScorpionStingerSpearBulletHitsLivingEntityProcedure extends EvolvedRpgModElements.ModElement {
	public ScorpionStingerSpearBulletHitsLivingEntityProcedure(EvolvedRpgModElements instance) {
		super(instance, 89);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency entity for procedure ScorpionStingerSpearBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 100, 0));
	}
}
