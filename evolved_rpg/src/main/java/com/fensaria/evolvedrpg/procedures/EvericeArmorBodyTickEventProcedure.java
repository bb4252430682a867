/*
 * Strips the Frostarmor effect from an entity as soon as its everice set is incomplete or it
 * catches fire. The entity comes from a dependency map, and a missing or null entry ends the call.
 */
package com.fensaria.evolvedrpg.procedures;

import com.fensaria.evolvedrpg.EvolvedRpgMod;
import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.item.EvericeArmorItem;
import com.fensaria.evolvedrpg.potion.FrostarmorPotion;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

@EvolvedRpgModElements.ModElement.Tag
public class EvericeArmorBodyTickEventProcedure extends EvolvedRpgModElements.ModElement {
	public EvericeArmorBodyTickEventProcedure(EvolvedRpgModElements instance) {
		super(instance, 125);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key is logged; a key holding null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency entity for procedure EvericeArmorBodyTickEvent!");
			return;
		}
		// The chest slot is not compared, so a missing body piece does not remove the effect here.
		// All four branches do the same removal, so the else-if chain acts as an OR and removes
		// the effect at most once per call.
		Entity entity = (Entity) dependencies.get("entity");
		// Frostarmor is removed if boots, legs or helmet is missing, or the wearer is burning. The
		// checks run in that order, and each branch only removes the effect.
		if (((entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
				: ItemStack.field_190927_a).func_77973_b() != new ItemStack(EvericeArmorItem.boots, 1).func_77973_b()) {
			// Non-living entities fail the first comparison through the empty stack, but this
			// guard skips the removal, so nothing happens to them.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(FrostarmorPotion.potion);
		} else if (((entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
				: ItemStack.field_190927_a).func_77973_b() != new ItemStack(EvericeArmorItem.legs, 1).func_77973_b()) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(FrostarmorPotion.potion);
		} else if (((entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
				: ItemStack.field_190927_a).func_77973_b() != new ItemStack(EvericeArmorItem.helmet, 1).func_77973_b()) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(FrostarmorPotion.potion);
		} else if (entity.func_70027_ad()) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(FrostarmorPotion.potion);
		}
	}
}
