// Stand-in for Forge's DeferredWorkQueue: work queued during setup runs right after common setup.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	private static final List<Runnable> WORK = new ArrayList<>();

	/**
	 * Returns nothing, unlike Forge, which returns a CompletableFuture.
	 */
	public static void runLater(Runnable work) {
		WORK.add(work);
	}

	/** Stand-in only: the loader runs the queued work after common setup. */
	public static void runQueued() {
		List<Runnable> queued = new ArrayList<>(WORK);
		WORK.clear();
		queued.forEach(Runnable::run);
	}
}
