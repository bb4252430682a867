// Stand-in for Minecraft's Goal: one thing a mob may do; there is no AI loop, so a run asks
// shouldExecute and, for a goal that acts, startExecuting, shouldContinueExecuting and tick, as
// the goal selector would.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	public abstract boolean func_75250_a();

	public void func_75249_e() {
	}

	public boolean func_75253_b() {
		return func_75250_a();
	}

	public void func_75246_d() {
	}
}
