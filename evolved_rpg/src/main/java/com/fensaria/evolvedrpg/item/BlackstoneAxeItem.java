/*
 * Registers a blackstone axe: initElements queues a supplier that builds an AxeItem from an inline
 * tier whose six methods each return a fixed constant, placed in EvolvedToolsItemGroup.tab as
 * blackstone_axe.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedToolsItemGroup;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EvolvedRpgModElements.ModElement.Tag
public class BlackstoneAxeItem extends EvolvedRpgModElements.ModElement {

	/**
	 * Forge fills this final field once an item named evolved_rpg:blackstone_axe is registered; it
	 * stays null before that.
	 */
	@ObjectHolder("evolved_rpg:blackstone_axe")
	public static final Item block = null;

	public BlackstoneAxeItem(EvolvedRpgModElements instance) {
		super(instance, 166);
	}

	@Override
	public void initElements() {
		// The 1f and -3.2f after the tier go to AxeItem's attack damage and attack speed
		// parameters.
		elements.items.add(() -> new AxeItem(new IItemTier() {

			public int func_200926_a() {
				return 156;
			}

			public float func_200928_b() {
				return 5;
			}

			public float func_200929_c() {
				return 7;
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

		}, 1f, -3.2f, new Item.Properties().func_200916_a(EvolvedToolsItemGroup.tab)) {
		}.setRegistryName("blackstone_axe"));
	}
}
