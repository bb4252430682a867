/*
 * Element with sort id 26 supplying a plain shadestone item in the materials tab; the supplier
 * runs only when the item registry event fires.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedMaterialsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers shadestone, a plain material item.
 */
@EvolvedRpgModElements.ModElement.Tag
public class ShadestoneItem extends EvolvedRpgModElements.ModElement {
	/**
	 * Null until Forge's object holder fills it from the item registry.
	 */
	@ObjectHolder("evolved_rpg:shadestone")
	public static final Item block = null;

	public ShadestoneItem(EvolvedRpgModElements instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(EvolvedMaterialsItemGroup.tab)).setRegistryName("shadestone"));
	}
}
