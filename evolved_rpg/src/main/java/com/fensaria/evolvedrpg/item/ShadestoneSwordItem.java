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
 * Registers the shadestone sword with its own shadestone tier.
 */
@EvolvedRpgModElements.ModElement.Tag
public class ShadestoneSwordItem extends EvolvedRpgModElements.ModElement {
	@ObjectHolder("evolved_rpg:shadestone_sword")
	public static final Item block = null;

	public ShadestoneSwordItem(EvolvedRpgModElements instance) {
		// 33 is this element's sort key among the mod's elements.
		super(instance, 33);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				// 900 uses before it breaks.
				return 900;
			}

			public float func_200928_b() {
				// Mining speed 9, which a sword mostly ignores outside blocks like cobwebs.
				return 9f;
			}

			public float func_200929_c() {
				// Tier attack 2 plus the sword's 3 below adds 5 damage.
				return 2f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				// Enchantability 20, matching the shadestone armor.
				return 20;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(ShadestoneItem.block, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(EvolvedWeaponsItemGroup.tab)) {
		}.setRegistryName("shadestone_sword"));
	}
}
