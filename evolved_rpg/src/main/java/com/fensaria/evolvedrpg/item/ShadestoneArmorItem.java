/*
 * Builds a set of four shadestone armor pieces that share one armor material. initElements creates
 * an anonymous IArmorMaterial, then queues four suppliers, one for each of HEAD, CHEST, LEGS and
 * FEET. Each supplier builds an ArmorItem in the armor tab that overrides getArmorTexture and is
 * named by setRegistryName. Forge then injects the registered pieces into the four static holders.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedArmorItemGroup;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EvolvedRpgModElements.ModElement.Tag
public class ShadestoneArmorItem extends EvolvedRpgModElements.ModElement {
	/**
	 * Each holder is injected by Forge with the piece registered under its name and reads as null
	 * before that.
	 */
	@ObjectHolder("evolved_rpg:shadestone_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("evolved_rpg:shadestone_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("evolved_rpg:shadestone_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("evolved_rpg:shadestone_armor_boots")
	public static final Item boots = null;

	public ShadestoneArmorItem(EvolvedRpgModElements instance) {
		super(instance, 43);
	}

	@Override
	public void initElements() {
		// A single material instance is shared by all four pieces below, so changing a value here
		// changes every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Takes an entry of {13, 15, 16, 11} by slot.func_188454_b() and multiplies it by
				// 25: index 0 gives 325 and index 2 gives 16 × 25 = 400. Only indexes 0 to 3
				// exist; any other index throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing with no multiplier, so index 2 gives 8 and the four
				// entries add up to 20.
				return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 20;
			}

			@Override
			public SoundEvent func_200899_b() {
				// Looks up the sound by name in Forge's sound registry on each call; the
				// ResourceLocation has no namespace, so it resolves under minecraft.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			@Override
			public Ingredient func_200898_c() {
				// ShadestoneItem.block is read when this method runs, not when the material is
				// built, so it uses whatever the holder contains at that moment.
				return Ingredient.func_193369_a(new ItemStack(ShadestoneItem.block, 1));
			}

			@Override
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Client-only, returning the material's name string.
				return "shadestone_armor";
			}

			@Override
			public float func_200901_e() {
				// func_200901_e and func_230304_f_ both return zero.
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// Each entry is a supplier, so the ArmorItem subclass is built only when get() is called;
		// the four entries differ only in slot and registry name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The slot argument picks the texture, not the item's own slot: LEGS yields
				// shadestone__layer_2.png and any other slot, such as HEAD, yields
				// shadestone__layer_1.png.
				return "evolved_rpg:textures/models/armor/shadestone__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shadestone_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "evolved_rpg:textures/models/armor/shadestone__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shadestone_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// This is the only piece that also uses layer 2, when it is asked about the LEGS
				// slot.
				return "evolved_rpg:textures/models/armor/shadestone__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shadestone_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "evolved_rpg:textures/models/armor/shadestone__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("shadestone_armor_boots"));
	}
}
