// Stand-in for Minecraft's ModelRenderer: keeps boxes, pivot, angles and children, and draws them.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.math.vector.Vector3f;

public class ModelRenderer {
	private static final Vector3f X_AXIS = new Vector3f(1.0F, 0.0F, 0.0F);

	/** rotateAngleX: rotation about X in radians. */
	public float field_78795_f;
	/** rotateAngleY: rotation about Y in radians. */
	public float field_78796_g;
	/** rotateAngleZ: rotation about Z in radians. */
	public float field_78808_h;
	/** mirror: mirror the UVs of boxes added afterwards. */
	public boolean field_78809_i;

	private float pivotX;
	private float pivotY;
	private float pivotZ;
	private int textureU;
	private int textureV;
	private final List<Box> boxes = new ArrayList<>();
	private final List<ModelRenderer> children = new ArrayList<>();

	/**
	 * The model is ignored here; in Minecraft the part takes its texture size from it.
	 */
	public ModelRenderer(Model model) {
	}

	/** setRotationPoint: the pivot, in model pixels. */
	public void func_78793_a(float x, float y, float z) {
		pivotX = x;
		pivotY = y;
		pivotZ = z;
	}

	/** setTextureOffset: texture u, v for the boxes added next. */
	public ModelRenderer func_78784_a(int u, int v) {
		textureU = u;
		textureV = v;
		return this;
	}

	/** addBox: x, y, z, width, height, depth, inflate, mirror; uses the current texture offset. */
	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta,
			boolean mirror) {
		boxes.add(new Box(x, y, z, width, height, depth, delta, textureU, textureV, mirror));
		return this;
	}

	/** addBox: name, x, y, z, width, height, depth, inflate, texture u, v; uses this part's mirror flag. */
	public ModelRenderer func_217178_a(String name, float x, float y, float z, int width, int height, int depth,
			float delta, int u, int v) {
		func_78784_a(u, v);
		return func_228303_a_(x, y, z, width, height, depth, delta, field_78809_i);
	}

	/** addChild. */
	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	/** translateRotate: moves the matrix to the pivot (1/16 block per pixel) and turns it by Z, Y, X. */
	public void func_228307_a_(MatrixStack matrixStack) {
		matrixStack.func_227861_a_(pivotX / 16.0F, pivotY / 16.0F, pivotZ / 16.0F);
		if (field_78808_h != 0.0F) {
			matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_((float) Math.toDegrees(field_78808_h)));
		}
		if (field_78796_g != 0.0F) {
			matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_((float) Math.toDegrees(field_78796_g)));
		}
		if (field_78795_f != 0.0F) {
			matrixStack.func_227863_a_(X_AXIS.func_229187_a_((float) Math.toDegrees(field_78795_f)));
		}
	}

	/** render: this part and its children, untinted. */
	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	/**
	 * render: this part's boxes, then its children, under this part's pivot and rotation. Each box
	 * hands its 8 corners to the buffer. The stand-in has no colour or light, so those are not sent.
	 */
	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Every part with boxes or children is drawn here; Minecraft also skips parts whose
		// showModel flag is false.
		if (boxes.isEmpty() && children.isEmpty()) {
			return;
		}
		matrixStack.func_227860_a_();
		func_228307_a_(matrixStack);
		for (Box box : boxes) {
			box.draw(matrixStack, buffer);
		}
		for (ModelRenderer child : children) {
			child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		matrixStack.func_227865_b_();
	}

	// One box in model pixels, grown by delta on every side.
	private static final class Box {
		private final float minX;
		private final float minY;
		private final float minZ;
		private final float maxX;
		private final float maxY;
		private final float maxZ;
		private final int textureU;
		private final int textureV;
		private final boolean mirror;

		Box(float x, float y, float z, float width, float height, float depth, float delta, int textureU, int textureV,
				boolean mirror) {
			this.minX = x - delta;
			this.minY = y - delta;
			this.minZ = z - delta;
			this.maxX = x + width + delta;
			this.maxY = y + height + delta;
			this.maxZ = z + depth + delta;
			this.textureU = textureU;
			this.textureV = textureV;
			this.mirror = mirror;
		}

		void draw(MatrixStack matrixStack, IVertexBuilder buffer) {
			for (int corner = 0; corner < 8; corner++) {
				float x = ((corner & 1) == 0 ? minX : maxX) / 16.0F;
				float y = ((corner & 2) == 0 ? minY : maxY) / 16.0F;
				float z = ((corner & 4) == 0 ? minZ : maxZ) / 16.0F;
				float[] p = matrixStack.transformPosition(x, y, z);
				buffer.func_225582_a_(p[0], p[1], p[2]);
			}
		}
	}
}
