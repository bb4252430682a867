// Stand-in for Minecraft's IRendersAsItem: an entity (projectile) drawn as an item stack.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
	/** getItem: the stack to draw for this entity. */
	ItemStack func_184543_l();
}
