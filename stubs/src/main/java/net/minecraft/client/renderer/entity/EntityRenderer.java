// Stand-in for Minecraft's EntityRenderer: draws one kind of entity; the base draws nothing itself.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererManager renderManager) {
	}

	/** render: (entity, entityYaw, partialTicks, matrix, buffers, packedLight). The base adds nothing. */
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack,
			IRenderTypeBuffer buffer, int packedLight) {
	}

	/** getEntityTexture: the texture to draw the entity with. */
	public abstract ResourceLocation func_110775_a(T entity);
}
