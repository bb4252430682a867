/*
 * Registers a blackstone hoe: initElements queues a supplier that builds a HoeItem from an inline
 * tier of fixed constants, placed in EvolvedToolsItemGroup.tab as blackstone_hoe.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedToolsItemGroup;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EvolvedRpgModElements.ModElement.Tag
public class BlackstoneHoeItem extends EvolvedRpgModElements.ModElement {

	/**
	 * Forge fills this final field once an item named evolved_rpg:blackstone_hoe is registered; it
	 * stays null before that.
	 */
	@ObjectHolder("evolved_rpg:blackstone_hoe")
	public static final Item block = null;

	public BlackstoneHoeItem(EvolvedRpgModElements instance) {
		super(instance, 169);
	}

	@Override
	public void initElements() {
		// The tier's values match the other blackstone tools except func_200929_c, which returns
		// -1; the 0 and -2f go to the HoeItem constructor.
		elements.items.add(() -> new HoeItem(new IItemTier() {

			public int func_200926_a() {
				return 156;
			}

			public float func_200928_b() {
				return 5;
			}

			public float func_200929_c() {
				return -1;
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

		}, 0, -2f, new Item.Properties().func_200916_a(EvolvedToolsItemGroup.tab)) {
		}.setRegistryName("blackstone_hoe"));
	}
}
