// Stand-in for Minecraft's EntityRendererManager: the object render factories receive; it holds nothing here.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
	public EntityRendererManager() {
	}
}
