// Stand-in for Forge's LivingAttackEvent: posted when a living entity is attacked; cancelling it
// stops the attack.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

public class LivingAttackEvent extends LivingEvent {
	private final DamageSource source;

	public LivingAttackEvent(LivingEntity entity, DamageSource source, float amount) {
		super(entity);
		// The amount is dropped here; Forge's event keeps it.
		this.source = source;
	}

	public DamageSource getSource() {
		return source;
	}
}
