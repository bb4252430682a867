// Stand-in for Minecraft's ArrowEntity: only its type is used here (a damage source's immediate
package net.minecraft.entity.projectile;

// entity); in the game it is an AbstractArrowEntity.
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class ArrowEntity extends Entity {
	public ArrowEntity(EntityType<? extends ArrowEntity> type, World world) {
		super(type, world);
	}

	@Override
	public IPacket<?> func_213297_N() {
		return null;
	}
}
