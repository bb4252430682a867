// Stand-in for Minecraft's LayerRenderer: an extra pass drawn after its parent renderer's model.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

public abstract class LayerRenderer<T extends Entity, M extends EntityModel<T>> {
	private final IEntityRenderer<T, M> entityRenderer;

	public LayerRenderer(IEntityRenderer<T, M> entityRenderer) {
		this.entityRenderer = entityRenderer;
	}

	/** getEntityModel: the parent renderer's model. */
	public M func_215332_c() {
		return entityRenderer.getEntityModel();
	}

	/**
	 * render: (matrix, buffers, packedLight, entity, limbSwing, limbSwingAmount, partialTicks,
	 * ageInTicks, netHeadYaw, headPitch).
	 */
	public abstract void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity,
			float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
			float headPitch);

	/**
	 * renderCopyCutoutModel: gives the layer model the parent's child flag, poses it from the same
	 * angles, and draws it cut-out with that texture and colour.
	 */
	protected static <T extends LivingEntity> void func_229140_a_(EntityModel<T> parentModel, EntityModel<T> model,
			ResourceLocation texture, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity,
			float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
			float partialTicks, float red, float green, float blue) {
		// Only the child flag is copied and invisible entities still draw; Minecraft also copies
		// swing and sitting state and skips invisible ones.
		model.field_217114_e = parentModel.field_217114_e;
		model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		model.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.func_228638_b_(texture)), packedLight,
				OverlayTexture.field_229196_a_, red, green, blue, 1.0F);
	}
}
