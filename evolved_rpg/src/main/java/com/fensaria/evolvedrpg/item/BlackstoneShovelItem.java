/*
 * Registers a blackstone shovel: initElements queues a supplier that builds a ShovelItem from an
 * inline tier of fixed constants, placed in EvolvedToolsItemGroup.tab as blackstone_shovel.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedToolsItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EvolvedRpgModElements.ModElement.Tag
public class BlackstoneShovelItem extends EvolvedRpgModElements.ModElement {

	/**
	 * Forge fills this final field once an item named evolved_rpg:blackstone_shovel is registered;
	 * it stays null before that.
	 */
	@ObjectHolder("evolved_rpg:blackstone_shovel")
	public static final Item block = null;

	public BlackstoneShovelItem(EvolvedRpgModElements instance) {
		super(instance, 168);
	}

	@Override
	public void initElements() {
		// func_200929_c returns 2f here; the 1f and -3.05f after the tier go to ShovelItem's
		// attack damage and attack speed parameters.
		elements.items.add(() -> new ShovelItem(new IItemTier() {

			public int func_200926_a() {
				return 156;
			}

			public float func_200928_b() {
				return 5;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 5;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}

		}, 1f, -3.05f, new Item.Properties().func_200916_a(EvolvedToolsItemGroup.tab)) {
		}.setRegistryName("blackstone_shovel"));
	}
}
