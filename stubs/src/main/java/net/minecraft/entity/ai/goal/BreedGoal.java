// Stand-in for Minecraft's BreedGoal: runs while its animal is in love and another animal of the same
// class in love is within 8 blocks; on its 60th tick the animal breeds with that partner.
package net.minecraft.entity.ai.goal;

import java.util.Comparator;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.world.server.ServerWorld;

public class BreedGoal extends Goal {
	private final AnimalEntity animal;
	private AnimalEntity partner;
	private int ticks;

	public BreedGoal(AnimalEntity animal, double speed) {
		this.animal = animal;
	}

	@Override
	public boolean func_75250_a() {
		if (!animal.func_70880_s())
			return false;
		partner = animal.field_70170_p.func_175647_a(animal.getClass(), animal.func_174813_aQ().func_186662_g(8),
				other -> other != animal && other.func_70880_s()).stream().min(Comparator.comparingDouble(animal::func_70068_e)).orElse(null);
		return partner != null;
	}

	@Override
	public boolean func_75253_b() {
		return partner.func_70089_S() && partner.func_70880_s() && ticks < 60;
	}

	@Override
	public void func_75246_d() {
		// Any distance; Minecraft needs the partner within 3 blocks.
		if (++ticks >= 60)
			animal.func_234177_a_((ServerWorld) animal.field_70170_p, partner);
	}
}
