// Stand-in for Minecraft's IVertexBuilder: receives vertex positions; ModelRenderer sends each box's 8 corners.
package com.mojang.blaze3d.vertex;

/**
 * Only pos is here; the game's builder also takes colour, texture, overlay, light and normal per
 * vertex.
 */
public interface IVertexBuilder {
	/** pos: one vertex at (x, y, z), already transformed by the matrix stack; returns this builder. */
	IVertexBuilder func_225582_a_(double x, double y, double z);
}
