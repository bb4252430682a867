// Stand-in for Minecraft's EffectInstance: an effect with a duration in ticks and a level.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance {
	private final Effect potion;
	private int duration;
	private final int amplifier;

	public EffectInstance(Effect potion, int duration) {
		this(potion, duration, 0);
	}

	public EffectInstance(Effect potion, int duration, int amplifier) {
		this(potion, duration, amplifier, false, true);
	}

	/**
	 * The ambient and particle flags are dropped here; Minecraft keeps them.
	 */
	public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Effect func_188419_a() {
		return potion;
	}

	public int func_76459_b() {
		return duration;
	}

	public int func_76458_c() {
		return amplifier;
	}

	/** Counts one tick down, performing the effect when it is due; false once it has run out. */
	public boolean func_76455_a(LivingEntity entity, Runnable onChanged) {
		if (duration > 0) {
			if (potion.func_76397_a(duration, amplifier))
				potion.func_76394_a(entity, amplifier);
			--duration;
		}
		return duration > 0;
	}
}
