// Stand-in for Minecraft's SpriteTexturedParticle: a particle drawn with one sprite of its type.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.world.ClientWorld;

public abstract class SpriteTexturedParticle extends TexturedParticle {
	protected TextureAtlasSprite field_217569_E;

	protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z) {
		super(world, x, y, z);
	}

	protected void func_217567_a(TextureAtlasSprite sprite) {
		field_217569_E = sprite;
	}

	public void func_217566_b(IAnimatedSprite sprites) {
		func_217567_a(sprites.func_217591_a(field_70546_d, field_70547_e));
	}

	/** Stand-in only: the sprite drawn. */
	public TextureAtlasSprite getSprite() {
		return field_217569_E;
	}
}
