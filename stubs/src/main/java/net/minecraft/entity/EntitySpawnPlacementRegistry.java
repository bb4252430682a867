// Stand-in for Minecraft's EntitySpawnPlacementRegistry: where and when natural spawns of each
// entity type may be placed.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.Heightmap;

public class EntitySpawnPlacementRegistry {
	private static final Map<EntityType<?>, Object[]> REGISTRY = new HashMap<>();

	public static <T extends MobEntity> void func_209343_a(EntityType<T> type, EntitySpawnPlacementRegistry.PlacementType placementType,
			Heightmap.Type heightmapType, EntitySpawnPlacementRegistry.IPlacementPredicate<T> predicate) {
		// A second registration for a type replaces the first; Minecraft throws on duplicates.
		REGISTRY.put(type, new Object[]{placementType, heightmapType, predicate});
	}

	/** canSpawnEntity: the type's predicate holds at that place; a type with no rule may spawn anywhere. */
	@SuppressWarnings("unchecked")
	public static <T extends Entity> boolean func_223515_a(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random) {
		Object[] entry = REGISTRY.get(type);
		return entry == null || ((EntitySpawnPlacementRegistry.IPlacementPredicate<T>) entry[2]).test(type, world, reason, pos, random);
	}

	/** Stand-in only: the placement type registered for the entity type, or null. */
	public static EntitySpawnPlacementRegistry.PlacementType getPlacementType(EntityType<?> type) {
		Object[] entry = REGISTRY.get(type);
		return entry == null ? null : (EntitySpawnPlacementRegistry.PlacementType) entry[0];
	}

	public enum PlacementType {
		ON_GROUND
	}

	@FunctionalInterface
	public interface IPlacementPredicate<T extends Entity> {
		boolean test(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random);
	}
}
