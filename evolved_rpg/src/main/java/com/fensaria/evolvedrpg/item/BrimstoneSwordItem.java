/*
 * Element with sort id 47 whose supplier builds a SwordItem in the weapons tab from an anonymous
 * tier, passing 3 and -2.4 as the sword's own modifiers; the trailing empty braces make an
 * anonymous SwordItem subclass with no overrides.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedWeaponsItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the brimstone sword with its own brimstone tier.
 */
@EvolvedRpgModElements.ModElement.Tag
public class BrimstoneSwordItem extends EvolvedRpgModElements.ModElement {
	@ObjectHolder("evolved_rpg:brimstone_sword")
	public static final Item block = null;

	public BrimstoneSwordItem(EvolvedRpgModElements instance) {
		// 47 is this element's sort key among the mod's elements.
		super(instance, 47);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 900;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				// Enchantability 9, matching the brimstone armor.
				return 9;
			}

			public Ingredient func_200924_f() {
				// Reading BrimstoneItem.block inside the method, not when the tier is created,
				// lets the sword be built before that field is filled; each call makes a new
				// one-item stack.
				return Ingredient.func_193369_a(new ItemStack(BrimstoneItem.block, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(EvolvedWeaponsItemGroup.tab)) {
		}.setRegistryName("brimstone_sword"));
	}
}
