// Stand-in for Minecraft's Blocks: the game's blocks that the mod names, with their items.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

public class Blocks {
	public static final Block field_150350_a = make("air", Material.field_151579_a);
	public static final Block field_150322_A = make("sandstone", Material.field_151576_e);
	public static final Block field_150365_q = make("coal_ore", Material.field_151576_e);

	private static Block make(String name, Material material) {
		Block block = new Block(AbstractBlock.Properties.func_200945_a(material));
		block.setRegistryName("minecraft:" + name);
		// The game's solid blocks each have their item (a dropped sandstone is an item stack).
		if (material != Material.field_151579_a)
			new BlockItem(block, new Item.Properties()).setRegistryName("minecraft:" + name);
		return block;
	}
}
