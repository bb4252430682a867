// Stand-in for Minecraft's SkeletonRenderer: a biped renderer with a thin-limbed skeleton model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.SkeletonModel;
import net.minecraft.entity.monster.AbstractSkeletonEntity;

public abstract class SkeletonRenderer extends BipedRenderer<AbstractSkeletonEntity, SkeletonModel<AbstractSkeletonEntity>> {
	/**
	 * Adds no layers here; the game's adds held-item and armor layers.
	 */
	public SkeletonRenderer(EntityRendererManager renderManager) {
		super(renderManager, new SkeletonModel<>(0.0F, false), 0.5F);
	}
}
