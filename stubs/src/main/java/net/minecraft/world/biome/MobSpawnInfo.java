// Stand-in for Minecraft's MobSpawnInfo: Spawners is one spawn entry (type, weight, group size).
package net.minecraft.world.biome;

import net.minecraft.entity.EntityType;

public class MobSpawnInfo {
	/**
	 * Unlike Minecraft's, this Spawners does not extend WeightedRandom.Item.
	 */
	public static class Spawners {
		public final EntityType<?> field_242588_c;
		public final int field_242589_d;
		public final int field_242590_e;
		public final int field_242591_f;

		public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
			field_242588_c = type;
			field_242589_d = weight;
			field_242590_e = minCount;
			field_242591_f = maxCount;
		}

		@Override
		public String toString() {
			return type() + "*(" + field_242590_e + "-" + field_242591_f + "):" + field_242589_d;
		}

		private String type() {
			return String.valueOf(field_242588_c.getRegistryName());
		}
	}
}
