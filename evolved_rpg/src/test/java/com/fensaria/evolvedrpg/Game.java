package com.fensaria.evolvedrpg;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLoader;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

/**
 * Plays the game's part for the tests: loads the mod once through the loader, as Forge would, and
 * makes worlds and players.
 */
public final class Game {
	private Game() {
	}

	/**
	 * Any failure from the loader comes back as an unchecked IllegalStateException, so callers
	 * need no throws clause.
	 */
	public static EvolvedRpgMod load() {
		try {
			return (EvolvedRpgMod) StandInLoader.load();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The mod is loaded first so its registries and holders are filled before the world exists.
	 */
	public static ServerWorld world() {
		load();
		return new ServerWorld(new MinecraftServer());
	}

	public static ServerPlayerEntity player(ServerWorld world) {
		ServerPlayerEntity player = new ServerPlayerEntity(world.func_73046_m(), world);
		world.func_217376_c(player);
		return player;
	}

	/** Runs the action and gives the warnings that the mod's logger wrote meanwhile. */
	public static List<String> warnings(Runnable action) {
		List<String> warnings = new ArrayList<>();
		// This cast needs LOGGER to be a log4j core Logger.
		Logger logger = (Logger) EvolvedRpgMod.LOGGER;
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		// log4j does not pass events to an appender that has not been started.
		appender.start();
		Level level = logger.getLevel();
		logger.addAppender(appender);
		// At WARN the list also catches ERROR and FATAL messages.
		logger.setLevel(Level.WARN);
		try {
			action.run();
		} finally {
			logger.removeAppender(appender);
			logger.setLevel(level);
		}
		return warnings;
	}
}
