/*
 * Builds the blocks creative tab in initElements and stores it in the static tab field, which is
 * null before that call, so code using the field must run later. Search is turned off for this
 * tab.
 */
package com.fensaria.evolvedrpg.itemgroup;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.block.BrimstoneBlockBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@EvolvedRpgModElements.ModElement.Tag
public class EvolvedBlocksItemGroup extends EvolvedRpgModElements.ModElement {
	public static ItemGroup tab;

	public EvolvedBlocksItemGroup(EvolvedRpgModElements instance) {
		super(instance, 108);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabevolved_blocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A one-item stack of the Brimstone block serves as the tab icon, on the client
				// only.
				return new ItemStack(BrimstoneBlockBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
