/*
 * Element with sort id 61 supplying a plain scorpion_chitin item in the materials tab, created
 * when the item registry event calls the supplier.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedMaterialsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers scorpion_chitin, a plain material item.
 */
@EvolvedRpgModElements.ModElement.Tag
public class ScorpionChitinItem extends EvolvedRpgModElements.ModElement {
	/**
	 * The scorpion claw's tier builds its ingredient from this field, so it must be filled before
	 * that ingredient is asked for.
	 */
	@ObjectHolder("evolved_rpg:scorpion_chitin")
	public static final Item block = null;

	public ScorpionChitinItem(EvolvedRpgModElements instance) {
		super(instance, 61);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(EvolvedMaterialsItemGroup.tab)).setRegistryName("scorpion_chitin"));
	}
}
