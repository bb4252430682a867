/*
 * Defines the shadestone hammer, a weapon that delegates its effect to HammerSmashProcedure. A
 * supplier queued in initElements builds ItemRanged in the weapons tab, and Forge injects the
 * registered item and entity type into the holders. The main hand adds the inherited modifiers
 * plus two ADDITION modifiers. The override taking timeLeft runs on the server for a player only,
 * collecting the player, world, stack, position and a damage of 5 into a map for the procedure.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedWeaponsItemGroup;
import com.fensaria.evolvedrpg.procedures.HammerSmashProcedure;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@EvolvedRpgModElements.ModElement.Tag
public class ShadestoneHammerItem extends EvolvedRpgModElements.ModElement {
	/**
	 * Injected by Forge with the item registered as evolved_rpg:shadestone_hammer; null before
	 * that.
	 */
	@ObjectHolder("evolved_rpg:shadestone_hammer")
	public static final Item block = null;
	/**
	 * Injected the same way with the entity type registered as
	 * evolved_rpg:entitybulletshadestone_hammer.
	 */
	@ObjectHolder("evolved_rpg:entitybulletshadestone_hammer")
	public static final EntityType arrow = null;

	public ShadestoneHammerItem(EvolvedRpgModElements instance) {
		super(instance, 85);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, so each get() call creates a new ItemRanged with its
		// registry name.
		elements.items.add(() -> new ItemRanged());
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Passes 900 to func_200918_c, the same number the shadestone tool tiers return from
			// func_200926_a.
			super(new Item.Properties().func_200916_a(EvolvedWeaponsItemGroup.tab).func_200918_c(900));
			setRegistryName("shadestone_hammer");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Calls func_184598_c on the player for the given hand, then answers SUCCESS with the
			// stack held in that hand.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Reports UseAction.SPEAR, the trident's use animation, for every stack.
			return UseAction.SPEAR;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The constant 72000, independent of the stack.
			return 72000;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Slots other than the main hand return the inherited modifiers without additions.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Keeps the inherited modifiers in the built map before the two new ones are
				// added.
				builder.putAll(super.func_111205_h(equipmentSlot));
				// Adds 7.0 to the attribute's base, the same as the iron hammer, while the map
				// below carries a damage of 5; the two values are set independently.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Ranged item modifier", 7.0, AttributeModifier.Operation.ADDITION));
				// Subtracts 2.6 by ADDITION: from a base of 4.0 with no other modifiers the value
				// is 1.4.
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Ranged item modifier", -2.6, AttributeModifier.Operation.ADDITION));
				// The built ImmutableMultimap cannot be changed by callers.
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Returns without effect unless world.field_72995_K is false and the user is a
			// ServerPlayerEntity.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The entity's own field_70170_p, not the world parameter, is what goes into the
				// map as "world".
				World world_p = entityLiving.field_70170_p;
				{
					// Rebuilt on every call and handed whole to the procedure, so these seven keys
					// are everything it is given.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("world", world_p);
					$_dependencies.put("itemstack", itemstack);
					// The coordinates are stored as boxed Double values, while the damage is
					// stored as an Integer.
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					// The procedure gets 5, which is lower than the iron hammer's 7.
					$_dependencies.put("damage", 5);
					// Any smash effect comes from HammerSmashProcedure; this method only gathers
					// its inputs.
					HammerSmashProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}
}
