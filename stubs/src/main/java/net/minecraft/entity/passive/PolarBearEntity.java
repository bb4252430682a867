// Stand-in for Minecraft's PolarBearEntity: only its type is used (as a target class).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class PolarBearEntity extends AnimalEntity {
	protected PolarBearEntity(EntityType<? extends PolarBearEntity> type, World world) {
		super(type, world);
	}
}
