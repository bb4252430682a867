/*
 * Tick procedure for the black chitin set: it takes an entity from the dependency map and, when
 * the entity's feet, head and leg slots each hold the matching BlackChitinArmorItem piece, makes
 * the same one-argument call on it with each of two vanilla effects.
 */
package com.fensaria.evolvedrpg.procedures;

import com.fensaria.evolvedrpg.EvolvedRpgMod;
import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.item.BlackChitinArmorItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;

@EvolvedRpgModElements.ModElement.Tag
public class BlackChitinArmorTickProcedure extends EvolvedRpgModElements.ModElement {
	public BlackChitinArmorTickProcedure(EvolvedRpgModElements instance) {
		super(instance, 67);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns quietly; either way no
		// slot is read.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency entity for procedure BlackChitinArmorTick!");
			return;
		}
		// Only each stack's item is compared, so damage, enchantments and count on the worn pieces
		// don't matter, and && stops at the first slot that differs.
		Entity entity = (Entity) dependencies.get("entity");
		// Boots, helmet and leggings are compared by slot; the chestplate runs this procedure, so
		// it is worn.
		if (((entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(BlackChitinArmorItem.boots, 1).func_77973_b()
				&& ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(BlackChitinArmorItem.helmet, 1).func_77973_b()
				&& ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(BlackChitinArmorItem.legs, 1).func_77973_b()) {
			// Both calls sit inside the set check, so a partial set is left untouched.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76436_u);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_82731_v);
		}
	}
}
