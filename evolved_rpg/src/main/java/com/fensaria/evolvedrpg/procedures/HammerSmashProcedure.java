/*
 * Performs a hammer smash. Every living entity near the impact point, other than the acting
 * entity, takes the given damage credited to the player, and the hammer stack then loses one
 * durability. It needs entity, world, itemstack, x, y, z and damage in the dependency map. The
 * first missing or null one ends the call, with a warning only when its key is absent.
 */
package com.fensaria.evolvedrpg.procedures;

import com.fensaria.evolvedrpg.EvolvedRpgMod;
import com.fensaria.evolvedrpg.EvolvedRpgModElements;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

@EvolvedRpgModElements.ModElement.Tag
public class HammerSmashProcedure extends EvolvedRpgModElements.ModElement {
	public HammerSmashProcedure(EvolvedRpgModElements instance) {
		super(instance, 86);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency entity for procedure HammerSmash!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency world for procedure HammerSmash!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency itemstack for procedure HammerSmash!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency x for procedure HammerSmash!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency y for procedure HammerSmash!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency z for procedure HammerSmash!");
			return;
		}
		if (dependencies.get("damage") == null) {
			if (!dependencies.containsKey("damage"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency damage for procedure HammerSmash!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Numbers may arrive as boxed Integer or Double. damage is read the same way and is
		// narrowed to float when it is dealt.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double damage = dependencies.get("damage") instanceof Integer ? (int) dependencies.get("damage") : (double) dependencies.get("damage");
		// Every living entity but the smashing player within 3 blocks of the impact is hit.
		for (LivingEntity target : world.func_175647_a(LivingEntity.class, new AxisAlignedBB(x - 3, y - 3, z - 3, x + 3, y + 3, z + 3),
				e -> e != entity && e.func_70092_e(x, y, z) <= 9)) {
			// The entity is cast to PlayerEntity for the damage source, so the caller must pass a
			// player.
			target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) entity), (float) damage);
		}
		// Durability is taken once per call, whether or not anything was hit. If that breaks the
		// hammer, the stack shrinks by one and its damage is reset.
		if (itemstack.func_96631_a(1, new Random(), null)) {
			itemstack.func_190918_g(1);
			itemstack.func_196085_b(0);
		}
	}
}
