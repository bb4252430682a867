/*
 * Registers a shadestone axe as a supplier that builds an AxeItem for the tools tab. The item has
 * an anonymous IItemTier whose repair ingredient is a ShadestoneItem stack, and the constructor
 * also receives 1 and -3.1f.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedToolsItemGroup;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EvolvedRpgModElements.ModElement.Tag
public class ShadestoneAxeItem extends EvolvedRpgModElements.ModElement {
	@ObjectHolder("evolved_rpg:shadestone_axe")
	public static final Item block = null;

	public ShadestoneAxeItem(EvolvedRpgModElements instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		// The pickaxe and sword tiers return the same 900, 9f, 3 and 20 and differ only in
		// func_200929_c: 7f here, 3f for the pickaxe and 2f for the sword.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 900;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 7f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 20;
			}

			public Ingredient func_200924_f() {
				// ShadestoneItem.block is read on each call, so the stack uses whatever the holder
				// contains at that moment.
				return Ingredient.func_193369_a(new ItemStack(ShadestoneItem.block, 1));
			}
		}, 1, -3.1f, new Item.Properties().func_200916_a(EvolvedToolsItemGroup.tab)) {
		}.setRegistryName("shadestone_axe"));
	}
}
