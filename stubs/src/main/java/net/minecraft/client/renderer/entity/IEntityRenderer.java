// Stand-in for Minecraft's IEntityRenderer: a renderer that owns an entity model (read by its layers).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

public interface IEntityRenderer<T extends Entity, M extends EntityModel<T>> {
	/** Stand-in only (the mod never calls it by name): the renderer's model. */
	M getEntityModel();
}
