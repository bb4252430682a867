/*
 * Builds the tools creative tab in initElements and keeps it in the static tab field, which is
 * null before that call, so code reading the field must run later. The tab has no search bar.
 */
package com.fensaria.evolvedrpg.itemgroup;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.item.BrimstonePickaxeItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@EvolvedRpgModElements.ModElement.Tag
public class EvolvedToolsItemGroup extends EvolvedRpgModElements.ModElement {
	public static ItemGroup tab;

	public EvolvedToolsItemGroup(EvolvedRpgModElements instance) {
		super(instance, 110);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabevolved_tools") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A one-item stack of the Brimstone pickaxe is the icon, built on the client only.
				return new ItemStack(BrimstonePickaxeItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
