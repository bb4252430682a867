package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedToolsItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the brimstone pickaxe using a brimstone tier that matches the sword apart from attack.
 */
@EvolvedRpgModElements.ModElement.Tag
public class BrimstonePickaxeItem extends EvolvedRpgModElements.ModElement {
	/**
	 * Filled by Forge after registration; null before that.
	 */
	@ObjectHolder("evolved_rpg:brimstone_pickaxe")
	public static final Item block = null;

	public BrimstonePickaxeItem(EvolvedRpgModElements instance) {
		// 46 is this element's sort key among the mod's elements.
		super(instance, 46);
	}

	@Override
	public void initElements() {
		// Attack speed -2.8 from the base of 4 leaves 1.2 swings per second.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				// 900 uses before it breaks.
				return 900;
			}

			public float func_200928_b() {
				// Mining speed 9.
				return 9f;
			}

			public float func_200929_c() {
				// Tier attack 3 plus the extra 1 below adds 4 damage.
				return 3f;
			}

			public int func_200925_d() {
				// Harvest level 3 can mine the hardest tiered blocks.
				return 3;
			}

			public int func_200927_e() {
				// Enchantability 9, matching the brimstone armor.
				return 9;
			}

			public Ingredient func_200924_f() {
				// Built on each call, so the brimstone object holder is read after registration,
				// not when this tier is created. This is the anvil repair material.
				return Ingredient.func_193369_a(new ItemStack(BrimstoneItem.block, 1));
			}
		}, 1, -2.8f, new Item.Properties().func_200916_a(EvolvedToolsItemGroup.tab)) {
		}.setRegistryName("brimstone_pickaxe"));
	}
}
