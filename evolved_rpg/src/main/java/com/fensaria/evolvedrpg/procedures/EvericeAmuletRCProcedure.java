/*
 * Runs when the everice amulet is used: if the entity wears the everice boots, leggings,
 * chestplate and helmet, it gains the Frostarmor effect and the amulet stack takes one point of
 * durability damage. All input comes from the dependency map passed to the static
 * executeProcedure. The constructor only passes the element number 154 to the ModElement base.
 */
package com.fensaria.evolvedrpg.procedures;

import com.fensaria.evolvedrpg.EvolvedRpgMod;
import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.item.EvericeArmorItem;
import com.fensaria.evolvedrpg.potion.FrostarmorPotion;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;

@EvolvedRpgModElements.ModElement.Tag
public class EvericeAmuletRCProcedure extends EvolvedRpgModElements.ModElement {
	public EvericeAmuletRCProcedure(EvolvedRpgModElements instance) {
		super(instance, 154);
	}

	/**
	 * The six keys are checked in order, and the first null value ends the call before any effect
	 * is applied. A warning is logged only when the key is absent from the map. A key that is
	 * present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency entity for procedure EvericeAmuletRC!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency itemstack for procedure EvericeAmuletRC!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency x for procedure EvericeAmuletRC!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency y for procedure EvericeAmuletRC!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency z for procedure EvericeAmuletRC!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency world for procedure EvericeAmuletRC!");
			return;
		}
		// The casts assume the caller put an Entity and an ItemStack under these keys. A
		// non-living entity fails the armor check, because each slot is then compared through the
		// empty stack, whose item never equals an everice piece.
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// All four everice pieces must be worn: boots, leggings, chestplate and helmet by slot.
		if (((entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(EvericeArmorItem.boots, 1).func_77973_b()
				&& ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(EvericeArmorItem.legs, 1).func_77973_b()
				&& ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(EvericeArmorItem.body, 1).func_77973_b()
				&& ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(EvericeArmorItem.helmet, 1).func_77973_b()) {
			// Frostarmor for 3600 ticks, the tooltip's 3 minutes.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(FrostarmorPotion.potion, 3600, 0));
			// 1 durability off the amulet; if that breaks it, the stack shrinks by one.
			if (itemstack.func_96631_a(1, new Random(), null)) {
				// After a break the stack is shrunk and its damage is reset to 0, so a stack of
				// one ends up empty. In the tests, an amulet used at damage 9 is emptied on that
				// use.
				itemstack.func_190918_g(1);
				itemstack.func_196085_b(0);
			}
		}
	}
}
