/*
 * Element with sort id 44 supplying a plain brimstone item in the materials tab, built only when
 * the item registry event runs.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedMaterialsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers brimstone, a plain material item.
 */
@EvolvedRpgModElements.ModElement.Tag
public class BrimstoneItem extends EvolvedRpgModElements.ModElement {
	/**
	 * The brimstone sword's tier reads this field each time it builds its ingredient, so it must
	 * be filled by then.
	 */
	@ObjectHolder("evolved_rpg:brimstone")
	public static final Item block = null;

	public BrimstoneItem(EvolvedRpgModElements instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(EvolvedMaterialsItemGroup.tab)).setRegistryName("brimstone"));
	}
}
