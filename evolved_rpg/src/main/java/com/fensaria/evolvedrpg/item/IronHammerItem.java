/*
 * Defines a hammer weapon whose effect runs through HammerSmashProcedure instead of code in the
 * item. initElements queues a supplier that builds ItemRanged, and Forge later fills the static
 * holders with the registered objects. In the main hand the item adds two ADDITION modifiers on
 * top of the inherited ones. When the override that receives timeLeft runs on the server for a
 * player, it packs the player, world, stack, position and a damage of 7 into a map and passes that
 * map to the procedure.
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
public class IronHammerItem extends EvolvedRpgModElements.ModElement {
	/**
	 * Forge injects the item registered as evolved_rpg:iron_hammer here; until that happens the
	 * field reads as null.
	 */
	@ObjectHolder("evolved_rpg:iron_hammer")
	public static final Item block = null;
	/**
	 * Filled the same way, with the entity type registered as evolved_rpg:entitybulletiron_hammer.
	 */
	@ObjectHolder("evolved_rpg:entitybulletiron_hammer")
	public static final EntityType arrow = null;

	public IronHammerItem(EvolvedRpgModElements instance) {
		super(instance, 83);
	}

	@Override
	public void initElements() {
		// Adds a supplier rather than an item, so ItemRanged and its registry name are created
		// only when the supplier's get() is called, and each call builds a new instance.
		elements.items.add(() -> new ItemRanged());
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Places the item in the weapons tab and passes 351 to func_200918_c; the wooden and
			// shadestone hammers pass 64 and 900 here.
			super(new Item.Properties().func_200916_a(EvolvedWeaponsItemGroup.tab).func_200918_c(351));
			setRegistryName("iron_hammer");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Calls func_184598_c on the player for this hand first, then reports SUCCESS together
			// with the stack currently held in that hand.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Every stack reports UseAction.SPEAR, the use animation the vanilla trident has.
			return UseAction.SPEAR;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Returns the constant 72000 whatever the stack.
			return 72000;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand gets the extra modifiers; any other slot returns the inherited
			// map unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Copies the inherited modifiers first, so they stay in the result alongside the
				// two added below.
				builder.putAll(super.func_111205_h(equipmentSlot));
				// ADDITION adds the amount to the attribute's base: a base of 1.0 with no other
				// modifiers ends at 8.0. The wooden hammer uses 5.0 here.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Ranged item modifier", 7.0, AttributeModifier.Operation.ADDITION));
				// Subtracts 2.6 under the inherited field_185050_h id: a base of 4.0 would end at
				// 1.4.
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Ranged item modifier", -2.6, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Anything other than a ServerPlayerEntity, or a world whose field_72995_K is true,
			// leaves the method with no effect.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The procedure receives the entity's own field_70170_p as "world", not the world
				// parameter.
				World world_p = entityLiving.field_70170_p;
				{
					// A fresh map on each call, passed whole to HammerSmashProcedure as its only
					// argument.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("world", world_p);
					$_dependencies.put("itemstack", itemstack);
					// x, y and z are boxed as Double, while the damage literal below is boxed as
					// Integer.
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					// The procedure gets 7 from this map.
					$_dependencies.put("damage", 7);
					// All effects beyond packing the map happen inside HammerSmashProcedure.
					HammerSmashProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}
}
