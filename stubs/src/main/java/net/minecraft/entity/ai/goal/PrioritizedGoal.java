// Stand-in for Minecraft's PrioritizedGoal: a goal with its priority.
package net.minecraft.entity.ai.goal;

public class PrioritizedGoal {
	private final int priority;
	private final Goal goal;

	public PrioritizedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}

	public int func_220772_j() {
		return priority;
	}

	/** Stand-in only: the goal itself. */
	public Goal getGoal() {
		return goal;
	}
}
