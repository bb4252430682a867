/*
 * Clears poison from a living entity that wears the chitin boots, helmet and leggings, and for a
 * server player also completes the chitin_warior advancement. The entity arrives in a dependency
 * map, and a missing or null entry ends the call early. Pieces are matched by item alone, so
 * damage or enchantments on the stacks make no difference.
 */
package com.fensaria.evolvedrpg.procedures;

import com.fensaria.evolvedrpg.EvolvedRpgMod;
import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.item.ChitinArmorItem;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;

@EvolvedRpgModElements.ModElement.Tag
public class ChitinArmorTickProcedure extends EvolvedRpgModElements.ModElement {
	public ChitinArmorTickProcedure(EvolvedRpgModElements instance) {
		super(instance, 66);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns quietly; only an absent key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency entity for procedure ChitinArmorTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Armor indexes 0, 3 and 1 are the feet, head and legs slots, and the chest slot is never
		// read, so the set counts as worn without a body piece. Non-living entities are compared
		// through the empty stack.
		if (((entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(ChitinArmorItem.boots, 1).func_77973_b()
				&& ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(ChitinArmorItem.helmet, 1).func_77973_b()
				&& ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(ChitinArmorItem.legs, 1).func_77973_b()) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76436_u);
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("evolved_rpg:chitin_warior"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// Once every criterion is granted, the progress reports done, so later calls skip
				// the loop.
				if (!_ap.func_192105_a()) {
					// Each remaining criterion is granted in turn, which finishes the advancement
					// in a single call.
					Iterator _iterator = _ap.func_192107_d().iterator();
					while (_iterator.hasNext()) {
						String _criterion = (String) _iterator.next();
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
		}
	}
}
