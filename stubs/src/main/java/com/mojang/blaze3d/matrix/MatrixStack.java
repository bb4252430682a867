// Stand-in for Minecraft's MatrixStack: a stack of 4x4 transforms (push, pop, translate, scale, rotate).
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;

/**
 * Keeps only the position matrix; the game's MatrixStack also keeps a normal matrix in each entry
 * and turns it on rotate and scale.
 */
public class MatrixStack {
	// Row-major 4x4 matrices; the top of the stack is the current transform.
	private final Deque<float[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
	}

	/** push: saves a copy of the current transform. */
	public void func_227860_a_() {
		stack.push(stack.peek().clone());
	}

	/** pop: returns to the transform saved by the matching push. */
	public void func_227865_b_() {
		if (stack.size() == 1) {
			throw new IllegalStateException("MatrixStack popped more times than pushed");
		}
		stack.pop();
	}

	/** translate. */
	public void func_227861_a_(double x, double y, double z) {
		multiply(new float[] {1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1});
	}

	/** scale. */
	public void func_227862_a_(float x, float y, float z) {
		multiply(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
	}

	/** rotate. */
	public void func_227863_a_(Quaternion q) {
		float x = q.getX();
		float y = q.getY();
		float z = q.getZ();
		float w = q.getW();
		multiply(new float[] {
				1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
				2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
				2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
				0, 0, 0, 1});
	}

	/** Stand-in only: the point (x, y, z) under the current transform, as {x, y, z}. */
	public float[] transformPosition(float x, float y, float z) {
		float[] m = stack.peek();
		return new float[] {
				m[0] * x + m[1] * y + m[2] * z + m[3],
				m[4] * x + m[5] * y + m[6] * z + m[7],
				m[8] * x + m[9] * y + m[10] * z + m[11]};
	}

	/** Stand-in only: how many pushes are not yet popped (0 when balanced). */
	public int depth() {
		return stack.size() - 1;
	}

	// Current = current * other, so the new transform applies to points first.
	private void multiply(float[] other) {
		float[] m = stack.peek();
		float[] result = new float[16];
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 4; col++) {
				float sum = 0;
				for (int k = 0; k < 4; k++) {
					sum += m[row * 4 + k] * other[k * 4 + col];
				}
				result[row * 4 + col] = sum;
			}
		}
		System.arraycopy(result, 0, m, 0, 16);
	}
}
