package com.fensaria.evolvedrpg.block;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedBlocksItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the brimstone block, a plain stone-like block, and its item.
 */
@EvolvedRpgModElements.ModElement.Tag
public class BrimstoneBlockBlock extends EvolvedRpgModElements.ModElement {
	@ObjectHolder("evolved_rpg:brimstone_block")
	public static final Block block = null;

	public BrimstoneBlockBlock(EvolvedRpgModElements instance) {
		// Sort order 45 places this element after the one at 17 and before the one at 95.
		super(instance, 45);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item reads the block field, which its object holder fills after the blocks are
		// registered and before the items are.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(EvolvedBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6f));
			// This name, under the mod's namespace, must match the object holder key, or the block
			// field stays null and the item supplier fails.
			setRegistryName("brimstone_block");
		}
	}
}
