/*
 * Builds the materials creative tab in initElements and stores it in the static tab field, which
 * is null until that call, so code that reads it must run afterwards. The tab hides its search
 * bar.
 */
package com.fensaria.evolvedrpg.itemgroup;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.item.BrimstoneItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@EvolvedRpgModElements.ModElement.Tag
public class EvolvedMaterialsItemGroup extends EvolvedRpgModElements.ModElement {
	public static ItemGroup tab;

	public EvolvedMaterialsItemGroup(EvolvedRpgModElements instance) {
		super(instance, 111);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabevolved_materials") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The client-only icon is a single stack of BrimstoneItem.block.
				return new ItemStack(BrimstoneItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
