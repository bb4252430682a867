// Stand-in for Minecraft's FontRenderer: draws text; the stand-in records what it draws.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	/** Stand-in only: each text drawn, with its place and colour, as "text@x,y#rrggbb". */
	public final List<String> drawn = new ArrayList<>();

	/** drawStringWithShadow: returns the x after the text; the stand-in has no glyph widths, so x. */
	public int func_238405_a_(MatrixStack matrixStack, String text, float x, float y, int color) {
		drawn.add(text + "@" + (int) x + "," + (int) y + "#" + String.format("%06x", color & 0xFFFFFF));
		return (int) x;
	}
}
