/*
 * Builds the armor creative tab in initElements and keeps it in the static tab field, which stays
 * null until that call, so code reading it must run afterwards. The tab has no search bar.
 */
package com.fensaria.evolvedrpg.itemgroup;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.item.BrimstoneArmorItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@EvolvedRpgModElements.ModElement.Tag
public class EvolvedArmorItemGroup extends EvolvedRpgModElements.ModElement {
	public static ItemGroup tab;

	public EvolvedArmorItemGroup(EvolvedRpgModElements instance) {
		super(instance, 109);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabevolved_armor") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon is one Brimstone body piece, created on the client only.
				return new ItemStack(BrimstoneArmorItem.body, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
