// Stand-in for Minecraft's Model: texture sheet size and the draw call.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public abstract class Model {
	/** textureWidth: texture sheet width used for UV mapping. */
	public int field_78090_t = 64;
	/** textureHeight: texture sheet height used for UV mapping. */
	public int field_78089_u = 32;

	/** render: draws the model (matrix, buffer, packedLight, packedOverlay, red, green, blue, alpha). */
	public abstract void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha);
}
