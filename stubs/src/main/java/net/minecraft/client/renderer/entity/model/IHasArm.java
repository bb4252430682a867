// Stand-in for Minecraft's IHasArm: a model that can move the matrix to a hand.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.HandSide;

public interface IHasArm {
	/** translateHand: moves the matrix to that side's hand, for drawing a held item. */
	void func_225599_a_(HandSide side, MatrixStack matrixStack);
}
