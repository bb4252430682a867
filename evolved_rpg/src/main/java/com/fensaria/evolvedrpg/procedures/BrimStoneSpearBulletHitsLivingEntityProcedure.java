/*
 * Hit procedure for a brimstone spear projectile: it needs entity, x, y, z and world in the
 * dependency map and, when the sunlight test passes at that point, deals 4 damage of one fixed
 * source to the entity.
 */
package com.fensaria.evolvedrpg.procedures;

import com.fensaria.evolvedrpg.EvolvedRpgMod;
import com.fensaria.evolvedrpg.EvolvedRpgModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@EvolvedRpgModElements.ModElement.Tag
public class BrimStoneSpearBulletHitsLivingEntityProcedure extends EvolvedRpgModElements.ModElement {
	public BrimStoneSpearBulletHitsLivingEntityProcedure(EvolvedRpgModElements instance) {
		super(instance, 88);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The checks run in a fixed order and the first failing one ends the call, so at most one
		// warning is logged; a key that is present but null returns with no warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency entity for procedure BrimStoneSpearBulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency x for procedure BrimStoneSpearBulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency y for procedure BrimStoneSpearBulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency z for procedure BrimStoneSpearBulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency world for procedure BrimStoneSpearBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer or Double values are widened to double; BlockPos then rounds each one down, e.g.
		// (10.7, 64.2, -3.5) gives (10, 64, -4).
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Sunlight: daytime, with the sky visible where the chakrum hit.
		if (world.func_72935_r() && world.func_226660_f_(new BlockPos(x, y, z))) {
			// A flat 4 from a fixed source, whoever threw the projectile; in darkness or under
			// cover the hit adds nothing here.
			entity.func_70097_a(DamageSource.field_76377_j, 4);
		}
	}
}
