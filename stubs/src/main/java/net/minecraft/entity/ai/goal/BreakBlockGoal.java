// Stand-in for Minecraft's BreakBlockGoal: runs while a block of its kind lies within 24 blocks
// across and yMax up or down of the creature.
package net.minecraft.entity.ai.goal;

import net.minecraft.block.Block;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;

public class BreakBlockGoal extends Goal {
	private final Block block;
	private final CreatureEntity entity;
	private final int yMax;

	public BreakBlockGoal(Block block, CreatureEntity creature, double speed, int yMax) {
		this.block = block;
		this.entity = creature;
		this.yMax = yMax;
	}

	/**
	 * No griefing rule or start delay here, unlike Minecraft.
	 */
	@Override
	public boolean func_75250_a() {
		BlockPos origin = entity.func_233580_cy_();
		for (int x = -24; x <= 24; x++)
			for (int z = -24; z <= 24; z++)
				for (int y = -yMax; y <= yMax; y++)
					if (entity.field_70170_p.func_180495_p(origin.func_177982_a(x, y, z)).func_177230_c() == block)
						return true;
		return false;
	}
}
