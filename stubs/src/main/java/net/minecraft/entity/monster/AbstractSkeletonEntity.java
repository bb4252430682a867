// Stand-in for Minecraft's AbstractSkeletonEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * Lacks Minecraft's skeleton goals, attributes and bow combat task.
 */
public abstract class AbstractSkeletonEntity extends MonsterEntity implements IRangedAttackMob {
	protected AbstractSkeletonEntity(EntityType<? extends AbstractSkeletonEntity> type, World world) {
		super(type, world);
	}

	protected abstract SoundEvent func_190727_o();
}
