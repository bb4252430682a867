// Stand-in for Minecraft's MeleeAttackGoal: runs while the mob has a living attack target.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MeleeAttackGoal extends Goal {
	private final CreatureEntity creature;

	public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
		this.creature = creature;
	}

	/**
	 * Unlike Minecraft, needs no path.
	 */
	@Override
	public boolean func_75250_a() {
		return creature.func_70638_az() != null && creature.func_70638_az().func_70089_S();
	}
}
