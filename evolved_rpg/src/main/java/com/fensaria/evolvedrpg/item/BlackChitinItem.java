/*
 * Element with sort id 55 whose one supplier builds a plain item named black_chitin in the
 * materials tab when the item registry event runs.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedMaterialsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers black_chitin, a plain material item.
 */
@EvolvedRpgModElements.ModElement.Tag
public class BlackChitinItem extends EvolvedRpgModElements.ModElement {
	/**
	 * Null until Forge's object holder fills it from the registry after items are registered.
	 */
	@ObjectHolder("evolved_rpg:black_chitin")
	public static final Item block = null;

	public BlackChitinItem(EvolvedRpgModElements instance) {
		super(instance, 55);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(EvolvedMaterialsItemGroup.tab)).setRegistryName("black_chitin"));
	}
}
