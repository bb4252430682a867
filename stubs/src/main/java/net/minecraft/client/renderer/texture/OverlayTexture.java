// Stand-in for Minecraft's OverlayTexture: only the packed "no overlay" value.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** NO_OVERLAY: packed overlay meaning neither the hurt tint nor the white flash. */
	public static final int field_229196_a_ = 0;

	private OverlayTexture() {
	}
}
