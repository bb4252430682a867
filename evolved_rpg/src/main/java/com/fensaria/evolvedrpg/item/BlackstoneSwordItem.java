/*
 * Registers a blackstone sword: initElements queues a supplier that builds a SwordItem from an
 * inline tier of fixed constants, placed in EvolvedWeaponsItemGroup.tab rather than the tools tab,
 * as blackstone_sword.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedWeaponsItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EvolvedRpgModElements.ModElement.Tag
public class BlackstoneSwordItem extends EvolvedRpgModElements.ModElement {

	/**
	 * Forge fills this final field once an item named evolved_rpg:blackstone_sword is registered;
	 * it stays null before that.
	 */
	@ObjectHolder("evolved_rpg:blackstone_sword")
	public static final Item block = null;

	public BlackstoneSwordItem(EvolvedRpgModElements instance) {
		super(instance, 167);
	}

	@Override
	public void initElements() {
		// func_200929_c returns 2f here; the int 3 and -2.5f after the tier go to SwordItem's
		// attack damage and attack speed parameters.
		elements.items.add(() -> new SwordItem(new IItemTier() {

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

		}, 3, -2.5f, new Item.Properties().func_200916_a(EvolvedWeaponsItemGroup.tab)) {
		}.setRegistryName("blackstone_sword"));
	}
}
