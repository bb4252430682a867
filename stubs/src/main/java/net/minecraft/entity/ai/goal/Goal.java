// Stand-in for Minecraft's Goal: one thing a mob may do; there is no AI loop, so only
package net.minecraft.entity.ai.goal;

// shouldExecute is asked.
public abstract class Goal {
	public abstract boolean func_75250_a();
}
