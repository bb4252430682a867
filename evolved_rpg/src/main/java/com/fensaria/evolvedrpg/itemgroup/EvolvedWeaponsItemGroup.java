/*
 * Builds the weapons creative tab in initElements and stores it in the static tab field, which is
 * null until that call, so code using it must run afterwards. Search is turned off for the tab.
 */
package com.fensaria.evolvedrpg.itemgroup;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.item.BrimstoneSwordItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@EvolvedRpgModElements.ModElement.Tag
public class EvolvedWeaponsItemGroup extends EvolvedRpgModElements.ModElement {
	public static ItemGroup tab;

	public EvolvedWeaponsItemGroup(EvolvedRpgModElements instance) {
		super(instance, 107);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabevolved_weapons") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The client-only icon is a single Brimstone sword stack.
				return new ItemStack(BrimstoneSwordItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
