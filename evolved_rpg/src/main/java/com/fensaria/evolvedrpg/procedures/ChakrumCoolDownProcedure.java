/*
 * Puts the item of the given stack on a 20-tick cooldown when the entity is a player; entity and
 * itemstack must both be in the dependency map, and other entities are ignored.
 */
package com.fensaria.evolvedrpg.procedures;

import com.fensaria.evolvedrpg.EvolvedRpgMod;
import com.fensaria.evolvedrpg.EvolvedRpgModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

@EvolvedRpgModElements.ModElement.Tag
public class ChakrumCoolDownProcedure extends EvolvedRpgModElements.ModElement {
	public ChakrumCoolDownProcedure(EvolvedRpgModElements instance) {
		super(instance, 87);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency entity for procedure ChakrumCoolDown!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency itemstack for procedure ChakrumCoolDown!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The cooldown is held by item, not by stack, so every stack of that item is blocked for
		// 20 ticks, which is one second at 20 ticks per second.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 20);
	}
}
