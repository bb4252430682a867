// Stand-in for Forge's RenderGameOverlayEvent: posted on the Forge bus as the game draws each
// element of its overlay (HUD); Post comes after the element is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.MainWindow;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
	private final MatrixStack matrixStack;
	private final MainWindow window;
	private final RenderGameOverlayEvent.ElementType type;

	public RenderGameOverlayEvent(MatrixStack matrixStack, MainWindow window, RenderGameOverlayEvent.ElementType type) {
		this.matrixStack = matrixStack;
		this.window = window;
		this.type = type;
	}

	public MatrixStack getMatrixStack() {
		return matrixStack;
	}

	public MainWindow getWindow() {
		return window;
	}

	public RenderGameOverlayEvent.ElementType getType() {
		return type;
	}

	public enum ElementType {
		/**
		 * Only two of Forge's element types exist here.
		 */
		ALL, HELMET
	}

	public static class Post extends RenderGameOverlayEvent {
		public Post(MatrixStack matrixStack, MainWindow window, RenderGameOverlayEvent.ElementType type) {
			super(matrixStack, window, type);
		}
	}
}
