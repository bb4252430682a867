/*
 * Deals extra armor-piercing freeze damage to a living entity attacked by a living entity wearing
 * everice armor. The constructor registers the instance on the Forge event bus, onEntityAttacked
 * turns each attack event into a dependency map, and executeProcedure does the work. Each worn
 * piece triggers its own hit of 1, so a full set strikes four times per attack.
 */
package com.fensaria.evolvedrpg.procedures;

import com.fensaria.evolvedrpg.EvolvedRpgMod;
import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.item.EvericeArmorItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@EvolvedRpgModElements.ModElement.Tag
public class EvericeLivingEntityHitProcedure extends EvolvedRpgModElements.ModElement {
	public EvericeLivingEntityHitProcedure(EvolvedRpgModElements instance) {
		super(instance, 126);
		// Without this registration, the subscribed handler below would never be called.
		MinecraftForge.EVENT_BUS.register(this);
	}

	// Runs for every living entity that is attacked, with the attack's true source as the attacker.
	// The freeze hits below have no source, so they stop at the dependency check.
	@SubscribeEvent
	public void onEntityAttacked(LivingAttackEvent event) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", event.getEntityLiving());
		// The true source is the entity ultimately responsible, such as a projectile's shooter; it
		// is null for sourceless damage, which goes into the map as a null value.
		dependencies.put("sourceentity", event.getSource().func_76346_g());
		executeProcedure(dependencies);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency entity for procedure EvericeLivingEntityHit!");
			return;
		}
		// Because the handler always puts this key, a null source returns here without logging;
		// the warning appears only when another caller leaves the key out.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency sourceentity for procedure EvericeLivingEntityHit!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Slots are checked in the order feet, legs, chest, head, and each match is independent,
		// so two matching pieces give two separate hits.
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (((sourceentity instanceof LivingEntity)
				? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(EvericeArmorItem.boots, 1).func_77973_b()) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70097_a(new DamageSource("freeze").func_76348_h(), 1);
		}
		if (((sourceentity instanceof LivingEntity)
				? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(EvericeArmorItem.legs, 1).func_77973_b()) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70097_a(new DamageSource("freeze").func_76348_h(), 1);
		}
		if (((sourceentity instanceof LivingEntity)
				? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(EvericeArmorItem.body, 1).func_77973_b()) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70097_a(new DamageSource("freeze").func_76348_h(), 1);
		}
		if (((sourceentity instanceof LivingEntity)
				? ((LivingEntity) sourceentity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(EvericeArmorItem.helmet, 1).func_77973_b()) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70097_a(new DamageSource("freeze").func_76348_h(), 1);
		}
	}
}
