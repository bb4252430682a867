/*
 * Defines one armor material and registers four armor pieces on it: head, chest, legs and feet.
 * Each piece adds the same tooltip line and picks its texture when asked. If the wearer has the
 * FrostarmorPotion effect active it uses the "hard" texture set, otherwise the "normal" one. Only
 * the chestplate also runs EvericeArmorBodyTickEventProcedure on each armor tick, passing just the
 * wearing player. All four suppliers capture the same material instance, so changing its values
 * changes every piece.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedArmorItemGroup;
import com.fensaria.evolvedrpg.potion.FrostarmorPotion;
import com.fensaria.evolvedrpg.procedures.EvericeArmorBodyTickEventProcedure;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EvolvedRpgModElements.ModElement.Tag
public class EvericeArmorItem extends EvolvedRpgModElements.ModElement {
	/**
	 * Each holder is filled by Forge with the item registered under the matching name below, and
	 * reads null before injection.
	 */
	@ObjectHolder("evolved_rpg:everice_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("evolved_rpg:everice_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("evolved_rpg:everice_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("evolved_rpg:everice_armor_boots")
	public static final Item boots = null;

	public EvericeArmorItem(EvolvedRpgModElements instance) {
		super(instance, 106);
	}

	@Override
	public void initElements() {
		// The per-slot arrays are indexed by the slot's armor index, which runs feet 0, legs 1,
		// chest 2, head 3.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is the table entry times 35: helmet 11 × 35 = 385, chestplate 16 × 35
				// = 560, leggings 15 × 35 = 525, boots 13 × 35 = 455.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 35;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points by slot: boots 2, leggings 5, chestplate 7, helmet 2, for 16 across
				// a full set.
				return new int[] { 2, 5, 7, 2 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 15;
			}

			@Override
			public SoundEvent func_200899_b() {
				// The equip sound is looked up by id in the Forge sound registry each time it is
				// requested, not cached.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_gold"));
			}

			@Override
			public Ingredient func_200898_c() {
				// The empty ingredient is returned, so no repair item is named for this material.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "everice_armor";
			}

			// Toughness 1 and, below, knockback resistance 0 apply per piece.
			@Override
			public float func_200901_e() {
				return 1;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						list.add(new StringTextComponent("Provides additional frost damage"));
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The entity is cast without a check, so a texture request needs a living
						// wearer as its precondition.
						Collection c = (((LivingEntity) entity).func_70651_bq());
						Iterator it = c.iterator();
						// Scans the wearer's active effects and stops at the first one whose
						// effect is FrostarmorPotion.potion, compared by reference.
						while (it.hasNext()) {
							EffectInstance effectInstance = (EffectInstance) it.next();
							if (effectInstance.func_188419_a() == FrostarmorPotion.potion) {
								// Leggings use layer 2 and every other slot uses layer 1. For
								// example, leggings under the effect resolve to
								// everice_hard__layer_2.png.
								return "evolved_rpg:textures/models/armor/everice_hard__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
							}
						}
						// Reached when no active effect matches, including when the wearer has
						// none. A helmet then gets everice_normal__layer_1.png.
						return "evolved_rpg:textures/models/armor/everice_normal__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("everice_armor_helmet"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						list.add(new StringTextComponent("Provides additional frost damage"));
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The same selection as the helmet: hard textures while the effect is
						// active, normal ones otherwise.
						Collection c = (((LivingEntity) entity).func_70651_bq());
						Iterator it = c.iterator();
						while (it.hasNext()) {
							EffectInstance effectInstance = (EffectInstance) it.next();
							if (effectInstance.func_188419_a() == FrostarmorPotion.potion) {
								return "evolved_rpg:textures/models/armor/everice_hard__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
							}
						}
						return "evolved_rpg:textures/models/armor/everice_normal__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}

					// It runs while the chestplate is worn, with no check on the other three
					// pieces, so the procedure runs even when the chestplate is worn alone.
					@Override
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						{
							// Only the wearer is passed.
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							EvericeArmorBodyTickEventProcedure.executeProcedure($_dependencies);
						}
					}
				}.setRegistryName("everice_armor_chestplate"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						list.add(new StringTextComponent("Provides additional frost damage"));
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The same effect scan as the other pieces; slot LEGS is what selects
						// layer 2 here.
						Collection c = (((LivingEntity) entity).func_70651_bq());
						Iterator it = c.iterator();
						while (it.hasNext()) {
							EffectInstance effectInstance = (EffectInstance) it.next();
							if (effectInstance.func_188419_a() == FrostarmorPotion.potion) {
								return "evolved_rpg:textures/models/armor/everice_hard__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
							}
						}
						return "evolved_rpg:textures/models/armor/everice_normal__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("everice_armor_leggings"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						list.add(new StringTextComponent("Provides additional frost damage"));
					}

					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The same effect scan; boots fall into the layer 1 branch.
						Collection c = (((LivingEntity) entity).func_70651_bq());
						Iterator it = c.iterator();
						while (it.hasNext()) {
							EffectInstance effectInstance = (EffectInstance) it.next();
							if (effectInstance.func_188419_a() == FrostarmorPotion.potion) {
								return "evolved_rpg:textures/models/armor/everice_hard__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
							}
						}
						return "evolved_rpg:textures/models/armor/everice_normal__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("everice_armor_boots"));
	}
}
