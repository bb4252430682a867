// Stand-in for Minecraft's EntityModel: a model posed from an entity before it is drawn.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
	/** isChild: true when drawing a baby; the stand-in's renderers leave it false. */
	public boolean field_217114_e;

	protected EntityModel() {
	}

	/** setRotationAngles: (entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch). */
	public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch);
}
