/*
 * Adds 6 extra damage to the target when the attacker holds the scorpion claw in its off hand,
 * wearing the claw down by one point and swinging that hand. The target and source come from a
 * dependency map, and the call stops if either is missing or null.
 */
package com.fensaria.evolvedrpg.procedures;

import com.fensaria.evolvedrpg.EvolvedRpgMod;
import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.item.ScorpionClawItem;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;

@EvolvedRpgModElements.ModElement.Tag
public class ScorpionClawLivingEntityIsHitWithToolProcedure extends EvolvedRpgModElements.ModElement {
	public ScorpionClawLivingEntityIsHitWithToolProcedure(EvolvedRpgModElements instance) {
		super(instance, 63);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency entity for procedure ScorpionClawLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ScorpionClawLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		ItemStack itemstack;
		if (sourceentity instanceof LivingEntity) {
			// Only the off hand is read, so a claw held in the main hand does nothing here.
			itemstack = ((LivingEntity) sourceentity).func_184592_cb();
		} else {
			itemstack = ItemStack.field_190927_a;
		}
		if (itemstack.func_77973_b() == new ItemStack(ScorpionClawItem.block, 1).func_77973_b()) {
			ItemStack claw = itemstack;
			// The damage attempt, made with a fresh Random, returns true when the claw breaks;
			// shrinking the stack then removes it, and its damage is reset to 0.
			if (claw.func_96631_a(1, new Random(), null)) {
				claw.func_190918_g(1);
				claw.func_196085_b(0);
			}
			// The 6 damage uses a built-in source and is applied even on the hit that breaks the
			// claw.
			entity.func_70097_a(DamageSource.field_76377_j, 6);
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity).func_226292_a_(Hand.OFF_HAND, (true));
		}
	}
}
