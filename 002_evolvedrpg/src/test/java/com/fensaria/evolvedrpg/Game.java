package com.fensaria.evolvedrpg;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLoader;

/**
 * Plays the game's part for the tests: loads the mod once through the loader, as Forge would, and
 * makes worlds and players.
 */
public final class Game {
	private Game() {
	}

	public static EvolvedRpgMod load() {
		try {
			return (EvolvedRpgMod) StandInLoader.load();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static ServerWorld world() {
		load();
		return new ServerWorld(new MinecraftServer());
	}

	public static ServerPlayerEntity player(ServerWorld world) {
		ServerPlayerEntity player = new ServerPlayerEntity(world.func_73046_m(), world);
		world.func_217376_c(player);
		return player;
	}
}
