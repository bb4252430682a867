// Stand-in for Minecraft's Quaternion: a rotation as (x, y, z, w), made by Vector3f.rotationDegrees.
package net.minecraft.util.math.vector;

public final class Quaternion {
	private final float x;
	private final float y;
	private final float z;
	private final float w;

	Quaternion(float x, float y, float z, float w) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}

	/** Stand-in only: component read by MatrixStack.rotate. */
	public float getX() {
		return x;
	}

	/** Stand-in only: component read by MatrixStack.rotate. */
	public float getY() {
		return y;
	}

	/** Stand-in only: component read by MatrixStack.rotate. */
	public float getZ() {
		return z;
	}

	/** Stand-in only: component read by MatrixStack.rotate. */
	public float getW() {
		return w;
	}

	@Override
	public String toString() {
		return "Quaternion[" + x + ", " + y + ", " + z + ", " + w + "]";
	}
}
