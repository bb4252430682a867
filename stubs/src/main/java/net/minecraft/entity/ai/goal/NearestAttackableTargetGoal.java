// Stand-in for Minecraft's NearestAttackableTargetGoal: runs while a living entity of the target
// class, other than the mob, is within its follow range.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final MobEntity goalOwner;
	private final Class<T> targetClass;

	public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this.goalOwner = goalOwner;
		this.targetClass = targetClass;
	}

	/**
	 * Ignores sight flags and Minecraft's one-in-ten roll.
	 */
	@Override
	public boolean func_75250_a() {
		double range = goalOwner.func_233637_b_(Attributes.field_233819_b_);
		return !goalOwner.field_70170_p.func_175647_a(targetClass, goalOwner.func_174813_aQ().func_186662_g(range),
				entity -> entity != goalOwner && entity.func_70089_S()).isEmpty();
	}
}
