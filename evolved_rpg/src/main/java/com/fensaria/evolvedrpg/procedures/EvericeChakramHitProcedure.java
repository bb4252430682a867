/*
 * Applies Freeze to the hit entity for a time that grows with how many everice armor pieces the
 * attacker wears. Both the target and the source come from a dependency map, and if either is
 * missing or null the call returns before any armor is read. Each of the four slots adds one to a
 * counter, and that counter scales a fixed base duration.
 */
package com.fensaria.evolvedrpg.procedures;

import com.fensaria.evolvedrpg.EvolvedRpgMod;
import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.item.EvericeArmorItem;
import com.fensaria.evolvedrpg.potion.FreezeEffectPotion;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;

@EvolvedRpgModElements.ModElement.Tag
public class EvericeChakramHitProcedure extends EvolvedRpgModElements.ModElement {
	public EvericeChakramHitProcedure(EvolvedRpgModElements instance) {
		super(instance, 127);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency entity for procedure EvericeChakramHit!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency sourceentity for procedure EvericeChakramHit!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The counter ends between 0 and 4, one per matching slot, with slots checked in the order
		// feet, legs, chest, head.
		double multiplier = 0;
		if (((sourceentity instanceof LivingEntity)
				? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(EvericeArmorItem.boots, 1).func_77973_b()) {
			multiplier = multiplier + 1;
		}
		if (((sourceentity instanceof LivingEntity)
				? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(EvericeArmorItem.legs, 1).func_77973_b()) {
			multiplier = multiplier + 1;
		}
		if (((sourceentity instanceof LivingEntity)
				? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(EvericeArmorItem.body, 1).func_77973_b()) {
			multiplier = multiplier + 1;
		}
		if (((sourceentity instanceof LivingEntity)
				? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(EvericeArmorItem.helmet, 1).func_77973_b()) {
			multiplier = multiplier + 1;
		}
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(FreezeEffectPotion.potion, (int) (60 * multiplier), 1, (true), (true)));
	}
}
