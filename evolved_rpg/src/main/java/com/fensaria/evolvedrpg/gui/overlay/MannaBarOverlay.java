/*
 * Subscribes itself to the global Forge bus when created. After the helmet layer of each overlay
 * pass, it asks MannaBarDisplayConditionsProcedure, with the current player, whether to show the
 * bar, and if so prints the manna stored in that player's persistent data.
 */
package com.fensaria.evolvedrpg.gui.overlay;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.procedures.MannaBarDisplayConditionsProcedure;
import com.google.common.collect.ImmutableMap;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * The manna bar: draws the player's manna on the game's overlay while its display condition holds.
 */
@EvolvedRpgModElements.ModElement.Tag
public class MannaBarOverlay extends EvolvedRpgModElements.ModElement {
	public MannaBarOverlay(EvolvedRpgModElements instance) {
		super(instance, 147);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void eventHandler(RenderGameOverlayEvent.Post event) {
		// Post fires once per overlay element type, so keeping a single type draws the text once
		// per frame.
		if (event.getType() != RenderGameOverlayEvent.ElementType.HELMET)
			return;
		PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
		// Drawn above the left end of the hotbar, as a whole number.
		if (MannaBarDisplayConditionsProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			int posX = event.getWindow().func_198107_o() / 2;
			int posY = event.getWindow().func_198087_p();
			// The text starts 91 left of half the first window value and 59 above the second: with
			// 480 and 270 it lands at (149, 211).
			Minecraft.func_71410_x().field_71466_p.func_238405_a_(event.getMatrixStack(),
					"Manna: " + (int) entity.getPersistentData().func_74769_h("manna"), posX - 91, posY - 59, 0x3F76E4);
		}
	}
}
