// Stand-in for Minecraft's Goal: one thing a mob may do; there is no AI loop, so only
// shouldExecute is asked.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	public abstract boolean func_75250_a();
}
