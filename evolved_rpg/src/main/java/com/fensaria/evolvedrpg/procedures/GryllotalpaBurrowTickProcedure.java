/*
 * Plays a block-break world event at the block one below the given position, passing that block's
 * state id as the event data. It needs x, y, z and world in the dependency map. If one is missing
 * or null, nothing happens, and a warning is logged when its key is absent.
 */
package com.fensaria.evolvedrpg.procedures;

import com.fensaria.evolvedrpg.EvolvedRpgMod;
import com.fensaria.evolvedrpg.EvolvedRpgModElements;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Shows the mole cricket digging: the block-break effect (world event 2001) of the block under it,
 * which is left in place.
 */
@EvolvedRpgModElements.ModElement.Tag
public class GryllotalpaBurrowTickProcedure extends EvolvedRpgModElements.ModElement {
	public GryllotalpaBurrowTickProcedure(EvolvedRpgModElements instance) {
		super(instance, 162);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency x for procedure GryllotalpaBurrowTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency y for procedure GryllotalpaBurrowTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency z for procedure GryllotalpaBurrowTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EvolvedRpgMod.LOGGER.warn("Failed to load dependency world for procedure GryllotalpaBurrowTick!");
			return;
		}
		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed to int first,
		// because a boxed Integer cannot be cast straight to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// With y = 64 the position used has y 63, the block the entity stands on. x and z are
		// truncated by the int cast.
		BlockPos pos = new BlockPos((int) x, (int) (y - 1), (int) z);
		world.func_217379_c(2001, pos, Block.func_196246_j(world.func_180495_p(pos)));
	}
}
