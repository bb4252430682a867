// Stand-in for Minecraft's SkeletonModel: a biped, with thin limbs unless asked to keep full ones.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MobEntity;

/**
 * No bow-aiming or attack arm poses, unlike Minecraft's skeleton.
 */
public class SkeletonModel<T extends MobEntity & IRangedAttackMob> extends BipedModel<T> {
	/**
	 * All boxes grown by modelSize. With fullLimbs false the arms and legs are thin 2x12x2 bones (the
	 * skeleton body); with true they keep the biped's 4x12x4 limbs (used for overlay layers).
	 */
	public SkeletonModel(float modelSize, boolean fullLimbs) {
		super(modelSize);
		if (!fullLimbs) {
			field_178723_h = part(-5.0F, 2.0F, 40, 16, -1.0F, -2.0F, -1.0F, 2, 12, 2, modelSize, false);
			field_178724_i = part(5.0F, 2.0F, 40, 16, -1.0F, -2.0F, -1.0F, 2, 12, 2, modelSize, true);
			field_178721_j = part(-2.0F, 12.0F, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, modelSize, false);
			field_178722_k = part(2.0F, 12.0F, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, modelSize, true);
		}
	}
}
