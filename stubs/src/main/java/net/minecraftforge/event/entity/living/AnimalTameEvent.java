// Stand-in for Forge's AnimalTameEvent: a player is about to tame an animal; cancelling stops it.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;

public class AnimalTameEvent extends LivingEvent {
	public AnimalTameEvent(AnimalEntity animal, PlayerEntity tamer) {
		// The tamer is dropped here; Forge's event keeps it.
		super(animal);
	}
}
