// Stand-in for Minecraft's BipedModel: a humanoid of head, body, two arms and two legs.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> implements IHasArm {
	/** bipedHead. */
	public ModelRenderer field_78116_c;
	/** bipedBody. */
	public ModelRenderer field_78115_e;
	/** bipedRightArm (pivot at -x). */
	public ModelRenderer field_178723_h;
	/** bipedLeftArm (pivot at +x). */
	public ModelRenderer field_178724_i;
	/** bipedRightLeg (pivot at -x). */
	public ModelRenderer field_178721_j;
	/** bipedLeftLeg (pivot at +x). */
	public ModelRenderer field_178722_k;

	/** A 64x32 humanoid whose boxes are all grown by modelSize (armor layers use 0.5 and 1.0). */
	public BipedModel(float modelSize) {
		field_78090_t = 64;
		field_78089_u = 32;
		field_78116_c = part(0.0F, 0.0F, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize, false);
		field_78115_e = part(0.0F, 0.0F, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize, false);
		field_178723_h = part(-5.0F, 2.0F, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize, false);
		field_178724_i = part(5.0F, 2.0F, 40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize, true);
		field_178721_j = part(-2.0F, 12.0F, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, false);
		field_178722_k = part(2.0F, 12.0F, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, true);
	}

	// A part pivoted at (pivotX, pivotY, 0) with one box.
	ModelRenderer part(float pivotX, float pivotY, int u, int v, float x, float y, float z, int width, int height,
			int depth, float modelSize, boolean mirror) {
		ModelRenderer part = new ModelRenderer(this);
		part.func_78793_a(pivotX, pivotY, 0.0F);
		part.func_78784_a(u, v).func_228303_a_(x, y, z, width, height, depth, modelSize, mirror);
		return part;
	}

	/** Poses the head from the view angles (degrees) and swings arms and legs in opposite phase. */
	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Only head angles and the walk swing are set here; Minecraft also poses sneaking, riding,
		// held items and an idle arm bob.
		field_78116_c.field_78796_g = (float) Math.toRadians(netHeadYaw);
		field_78116_c.field_78795_f = (float) Math.toRadians(headPitch);
		float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
		field_178723_h.field_78795_f = -swing;
		field_178724_i.field_78795_f = swing;
		field_178721_j.field_78795_f = swing * 1.4F;
		field_178722_k.field_78795_f = -swing * 1.4F;
	}

	/** Draws the six parts. */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// No headwear part and no child scaling here; Minecraft's biped draws a headwear layer and
		// resizes children.
		for (ModelRenderer part : new ModelRenderer[] {field_78116_c, field_78115_e, field_178723_h, field_178724_i,
				field_178721_j, field_178722_k}) {
			part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	}

	/** getArmForSide. */
	public ModelRenderer func_187074_a(HandSide side) {
		return side == HandSide.LEFT ? field_178724_i : field_178723_h;
	}

	/** translateHand: applies that arm's pivot and rotation. */
	@Override
	public void func_225599_a_(HandSide side, MatrixStack matrixStack) {
		func_187074_a(side).func_228307_a_(matrixStack);
	}
}
