/*
 * Tick procedure for the brimstone chest piece: it reads entity, position and world from the
 * dependency map and returns at the first entry that is absent or null. When the feet, head and
 * leg slots hold the matching BrimstoneArmorItem pieces and the sunlight test passes at the given
 * point, it gives the entity a 60-tick effect at amplifier 0. Repeated calls keep renewing that
 * effect while both conditions hold, and once they fail it runs out within 60 ticks.
 */
package com.fensaria.evolvedrpg.procedures;

import com.fensaria.evolvedrpg.EvolvedRpgMod;
import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.item.BrimstoneArmorItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@EvolvedRpgModElements.ModElement.Tag
public class BrimstoneArmorBodyTickEventProcedure extends EvolvedRpgModElements.ModElement {
	public BrimstoneArmorBodyTickEventProcedure(EvolvedRpgModElements instance) {
		super(instance, 124);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each absent key warns before returning; a key mapped to null returns silently, and later
		// keys are not checked.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency entity for procedure BrimstoneArmorBodyTickEvent!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency x for procedure BrimstoneArmorBodyTickEvent!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency y for procedure BrimstoneArmorBodyTickEvent!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency z for procedure BrimstoneArmorBodyTickEvent!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency world for procedure BrimstoneArmorBodyTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each coordinate must be an Integer or Double; the sunlight test uses them rounded down
		// to a block position.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Because && stops at the first mismatched slot, the sunlight test runs only for a full
		// set; only the items are compared, so worn or enchanted pieces still count.
		World world = (World) dependencies.get("world");
		// Boots, leggings and helmet are compared by slot; the chestplate runs this procedure, so
		// it is worn.
		if (((entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(BrimstoneArmorItem.boots, 1).func_77973_b()
				&& ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(BrimstoneArmorItem.helmet, 1).func_77973_b()
				&& ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(BrimstoneArmorItem.legs, 1).func_77973_b()) {
			// Sunlight: daytime, with the sky visible at the wearer's position.
			if (world.func_72935_r() && world.func_226660_f_(new BlockPos(x, y, z))) {
				// Amplifier 0 is the first level; 60 ticks is three seconds at 20 ticks per
				// second, so if the last call is at tick 100 the effect lasts to tick 160.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 60, 0));
			}
		}
	}
}
