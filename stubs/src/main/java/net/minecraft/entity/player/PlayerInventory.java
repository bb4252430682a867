// Stand-in for Minecraft's PlayerInventory: the player's 36 main slots.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	/**
	 * Main slots only; Minecraft's also searches armor and off-hand.
	 */
	public void func_184437_d(ItemStack stack) {
		for (int i = 0; i < field_70462_a.size(); ++i) {
			if (field_70462_a.get(i) == stack) {
				field_70462_a.set(i, ItemStack.field_190927_a);
				return;
			}
		}
	}
}
