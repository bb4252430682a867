// Stand-in for Minecraft's AvoidEntityGoal: runs while a living entity of the avoided class is
// within the avoid distance.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	private final CreatureEntity entity;
	private final Class<T> classToAvoid;
	private final float avoidDistance;

	/**
	 * Speeds ignored; Minecraft also needs a flee path.
	 */
	public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
		this.entity = entity;
		this.classToAvoid = classToAvoid;
		this.avoidDistance = avoidDistance;
	}

	@Override
	public boolean func_75250_a() {
		return !entity.field_70170_p.func_175647_a(classToAvoid, entity.func_174813_aQ().func_186662_g(avoidDistance),
				other -> other != entity && other.func_70089_S() && entity.func_70032_d(other) <= avoidDistance).isEmpty();
	}
}
