// Stand-in for Minecraft's PathNavigator: there is no pathfinding, it keeps where the mob was sent.
package net.minecraft.pathfinding;

import net.minecraft.util.math.vector.Vector3d;

public class PathNavigator {
	private Vector3d target;

	public boolean func_75492_a(double x, double y, double z, double speed) {
		target = new Vector3d(x, y, z);
		// Always true here, even with no path; Minecraft returns false when no path is found.
		return true;
	}

	/** Stand-in only: where the mob was last sent, or null. */
	public Vector3d getTarget() {
		return target;
	}
}
