/*
 * Element with sort id 105 supplying a plain everice_gem item in the materials tab; nothing is
 * built until the item registry event calls the supplier.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedMaterialsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers everice_gem, a plain material item.
 */
@EvolvedRpgModElements.ModElement.Tag
public class EvericeGemItem extends EvolvedRpgModElements.ModElement {
	/**
	 * Null until Forge's object holder fills it once the item is registered.
	 */
	@ObjectHolder("evolved_rpg:everice_gem")
	public static final Item block = null;

	public EvericeGemItem(EvolvedRpgModElements instance) {
		super(instance, 105);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(EvolvedMaterialsItemGroup.tab)).setRegistryName("everice_gem"));
	}
}
