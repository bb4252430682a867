// Stand-in for Minecraft's HurtByTargetGoal: runs while the mob has a revenge target that is not of
// an excluded class.
package net.minecraft.entity.ai.goal;

import java.util.Arrays;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class HurtByTargetGoal extends Goal {
	private final CreatureEntity creature;
	private final Class<?>[] excluded;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excluded) {
		this.creature = creature;
		this.excluded = excluded;
	}

	/** setCallsForHelp: others of these classes join the revenge when the goal starts; no goal starts here. */
	public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
		return this;
	}

	/**
	 * No revenge-timer check, unlike Minecraft; any remembered attacker counts.
	 */
	@Override
	public boolean func_75250_a() {
		LivingEntity attacker = creature.func_70643_av();
		return attacker != null && Arrays.stream(excluded).noneMatch(type -> type.isInstance(attacker));
	}
}
