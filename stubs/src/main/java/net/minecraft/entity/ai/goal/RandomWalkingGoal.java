// Stand-in for Minecraft's RandomWalkingGoal: wanders while nobody rides the creature.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal {
	private final CreatureEntity creature;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this.creature = creature;
	}

	/**
	 * Skips Minecraft's 1-in-120 roll.
	 */
	@Override
	public boolean func_75250_a() {
		return !creature.func_184207_aI();
	}
}
