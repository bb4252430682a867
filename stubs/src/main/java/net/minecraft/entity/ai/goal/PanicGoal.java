// Stand-in for Minecraft's PanicGoal: runs while the creature has been hurt by someone or burns.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class PanicGoal extends Goal {
	private final CreatureEntity creature;

	public PanicGoal(CreatureEntity creature, double speed) {
		this.creature = creature;
	}

	@Override
	public boolean func_75250_a() {
		return creature.func_70643_av() != null || creature.func_70027_ad();
	}
}
