// Stand-in for Minecraft's CooldownTracker: ticks left before each item may be used again.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
	private final Map<Item, Integer> cooldowns = new HashMap<>();

	public void func_185145_a(Item item, int ticks) {
		cooldowns.put(item, ticks);
	}

	public void func_185144_a() {
		cooldowns.replaceAll((item, ticks) -> ticks - 1);
		cooldowns.values().removeIf(ticks -> ticks <= 0);
	}

	/** Stand-in only: the ticks left for an item. */
	public int getTicksLeft(Item item) {
		return cooldowns.getOrDefault(item, 0);
	}
}
