// Stand-in for Minecraft's AgeableEntity: a creature that can have young.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AgeableEntity extends CreatureEntity {
	protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
		super(type, world);
	}

	/** createChild: the young that two parents make when they breed. */
	public abstract AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate);
}
