// Stand-in for Minecraft's PanicGoal: runs while the creature has been hurt by someone or burns,
// and runs to a random spot within 5 blocks across and 4 up or down.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class PanicGoal extends Goal {
	private final CreatureEntity creature;
	private final double speed;
	private double randPosX;
	private double randPosY;
	private double randPosZ;

	public PanicGoal(CreatureEntity creature, double speed) {
		this.creature = creature;
		this.speed = speed;
	}

	@Override
	public boolean func_75250_a() {
		return (creature.func_70643_av() != null || creature.func_70027_ad()) && func_190863_f();
	}

	/**
	 * Always finds a spot; Minecraft can fail and not panic.
	 */
	protected boolean func_190863_f() {
		randPosX = creature.func_226277_ct_() + creature.func_70681_au().nextInt(11) - 5;
		randPosY = creature.func_226278_cu_() + creature.func_70681_au().nextInt(9) - 4;
		randPosZ = creature.func_226281_cx_() + creature.func_70681_au().nextInt(11) - 5;
		return true;
	}

	@Override
	public void func_75249_e() {
		creature.func_70661_as().func_75492_a(randPosX, randPosY, randPosZ, speed);
	}
}
