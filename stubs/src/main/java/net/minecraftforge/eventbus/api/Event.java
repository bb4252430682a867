// Stand-in for Forge's Event: the base of every posted event; nothing here cancels one.
package net.minecraftforge.eventbus.api;

public class Event {
	public boolean isCanceled() {
		// Always false here, unlike Forge, where setCanceled sets the flag.
		return false;
	}
}
