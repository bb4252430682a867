/*
 * Checks the mod's creatures end to end against the test game. It covers their attributes, goals
 * and damage immunities, biome spawns and placement, and rendering. It also covers the
 * gryllotalpa's burrowing, the whisp's night behaviour and particles, the frozen crab's taming and
 * breeding, the manna text overlay, and how the spawn and tick procedures handle missing
 * dependencies. Mobs are made with spawn() in a server world from Game.world(), and tests read
 * what that world records, such as world events, entity states and its entity list. Goals are
 * compared as text built by goals() and describe(), and immunities as the list built by ignored().
 */
package com.fensaria.evolvedrpg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fensaria.evolvedrpg.entity.BlackScorpionEntity;
import com.fensaria.evolvedrpg.entity.CoboldMinerEntity;
import com.fensaria.evolvedrpg.entity.DeepCrowlerEntity;
import com.fensaria.evolvedrpg.entity.DesertGolemEntity;
import com.fensaria.evolvedrpg.entity.DriedoneEntity;
import com.fensaria.evolvedrpg.entity.FrozenCrabEntity;
import com.fensaria.evolvedrpg.entity.GryllotalpaEntity;
import com.fensaria.evolvedrpg.entity.ScorpionEntity;
import com.fensaria.evolvedrpg.entity.WhispEntity;
import com.fensaria.evolvedrpg.item.EvericeGemItem;
import com.fensaria.evolvedrpg.particle.TestParticle;
import com.fensaria.evolvedrpg.procedures.AncientDesertGolemNaturalnoieUsloviiePoiavlieniiaSushchnostiProcedure;
import com.fensaria.evolvedrpg.procedures.GryllotalpaBurrowTickProcedure;
import com.fensaria.evolvedrpg.procedures.WhispDespawnProcedure;
import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.Test;

/**
 * Issues 5 and 8: the nine creatures, their spawns, renderers and breeding, the whisp's particle and the manna bar.
 */
class CreaturesTest {
	/**
	 * This is an instance field, and JUnit Jupiter makes a new test instance per method by
	 * default, so each test starts with its own world.
	 */
	private final ServerWorld world = Game.world();

	@SuppressWarnings("unchecked")
	private <T extends MobEntity> T spawn(EntityType<?> type, double x, double y, double z) {
		T mob = ((EntityType<T>) type).func_200721_a(world);
		mob.func_70107_b(x, y, z);
		world.func_217376_c(mob);
		return mob;
	}

	// "priority GoalName" for each goal, then "|" and the target goals; anonymous subclasses by their parent.
	private static String goals(MobEntity mob) {
		// Each side is trimmed, so a mob with no target goals ends in "|", as the whisp's row
		// does. A mob with no goals at all reads just "|", as the dried one's does.
		return (describe(mob.field_70714_bg) + " | " + describe(mob.field_70715_bh)).trim();
	}

	private static String describe(GoalSelector selector) {
		return selector.getGoals().stream().map(goal -> {
			Class<?> type = goal.getGoal().getClass();
			// Every entry starts with a space, and the joined text is trimmed. An anonymous goal
			// takes its parent's name and "Goal" is cut out, so a NearestAttackableTargetGoal at
			// priority 3 reads "3 NearestAttackableTarget".
			return " " + goal.func_220772_j() + " " + (type.isAnonymousClass() ? type.getSuperclass() : type).getSimpleName().replace("Goal", "");
		}).collect(Collectors.joining()).trim();
	}

	private static String ignored(MobEntity mob) {
		// Insertion order is kept, so the names come out as fall, cactus, drown, lightning,
		// potion, filtered to those the mob refuses.
		Map<String, DamageSource> sources = new LinkedHashMap<>();
		sources.put("fall", DamageSource.field_76379_h);
		sources.put("cactus", DamageSource.field_76367_g);
		sources.put("drown", DamageSource.field_76369_e);
		sources.put("lightning", DamageSource.field_180137_b);
		sources.put("potion", new IndirectEntityDamageSource("thrown", new PotionEntity(null, mob.field_70170_p), null));
		// Each probe deals 1 damage when accepted, so later probes hit a mob that may already have
		// lost health.
		return sources.entrySet().stream().filter(source -> !mob.func_70097_a(source.getValue(), 1)).map(Map.Entry::getKey)
				.collect(Collectors.joining(" "));
	}


	private static long seedWhere(boolean tameRoll) {
		// Tries seeds from 0 upward until a fresh Random's first nextInt(3) gives 0 exactly when
		// tameRoll is true. The crab test sets the result on the crab's random as the seed that
		// should tame (true) or fail (false).
		long seed = 0;
		while ((new Random(seed).nextInt(3) == 0) != tameRoll)
			seed++;
		return seed;
	}

	@Test
	void eachCreatureHasItsAttributesGoalsAndImmunities() {
		// type; speed, max health, armor, attack, knockback resistance, attack knockback; xp; attribute; held item;
		// goals | target goals; damage ignored
		Object[][] table = {
				{GryllotalpaEntity.entity, new double[]{0.3, 25, 0, 4, 0, 0}, 4, CreatureAttribute.field_223224_c_, "",
						"1 MeleeAttack 2 RandomWalking 6 LookRandomly 7 Swim 8 Panic | 3 HurtByTarget 4 NearestAttackableTarget 5 NearestAttackableTarget",
						"fall"},
				{WhispEntity.entity, new double[]{0.1, 10, 0, 0, 0, 0}, 0, CreatureAttribute.field_223222_a_, "",
						"1 AvoidEntity 2 AvoidEntity 3 RandomWalking 4 LookRandomly 5 Swim |", "fall cactus drown lightning potion"},
				{DesertGolemEntity.entity, new double[]{0.2, 35, 6, 5, 0.5, 1}, 7, CreatureAttribute.field_223222_a_, "",
						"1 MeleeAttack 4 RandomWalking 6 LookRandomly 7 Swim | 2 NearestAttackableTarget 3 NearestAttackableTarget 5 HurtByTarget",
						"cactus drown lightning potion"},
				{ScorpionEntity.entity, new double[]{0.25, 25, 4, 5, 0, 0}, 5, CreatureAttribute.field_223224_c_, "",
						"1 MeleeAttack 2 WaterAvoidingRandomWalking 7 LookRandomly | 3 NearestAttackableTarget 4 NearestAttackableTarget "
								+ "5 NearestAttackableTarget 6 HurtByTarget",
						"fall cactus"},
				{BlackScorpionEntity.entity, new double[]{0.3, 40, 6, 7, 0, 0}, 8, CreatureAttribute.field_223224_c_, "",
						"1 MeleeAttack 2 WaterAvoidingRandomWalking 7 LookRandomly | 3 NearestAttackableTarget 4 NearestAttackableTarget "
								+ "5 NearestAttackableTarget 6 HurtByTarget",
						"fall cactus"},
				// The dried one adds no goals of its own (the skeleton's are the game's).
				{DriedoneEntity.entity, new double[]{0.25, 20, 2, 4, 0, 0}, 0, CreatureAttribute.field_223223_b_, "minecraft:bow", "|", ""},
				{DeepCrowlerEntity.entity, new double[]{0.35, 35, 4, 5, 0, 0}, 6, CreatureAttribute.field_223224_c_, "",
						"1 RandomWalking 2 MeleeAttack 6 WaterAvoidingRandomWalking 8 LookRandomly | 3 NearestAttackableTarget "
								+ "4 NearestAttackableTarget 5 NearestAttackableTarget 7 HurtByTarget",
						"potion"},
				{CoboldMinerEntity.entity, new double[]{0.3, 25, 0, 3, 0, 0}, 0, CreatureAttribute.field_223225_d_, "minecraft:stone_pickaxe",
						"1 MeleeAttack 2 RandomWalking 4 LookRandomly 5 Swim 6 BreakBlock | 3 HurtByTarget", ""},
				{FrozenCrabEntity.entity, new double[]{0.3, 40, 0, 6, 1, 0}, 5, CreatureAttribute.field_223224_c_, "",
						"1 MeleeAttack 5 Breed 7 LookRandomly | 2 NearestAttackableTarget 3 NearestAttackableTarget 4 NearestAttackableTarget 6 HurtByTarget",
						"drown"}};
		for (Object[] row : table) {
			// Every mob is spawned at the same point in the shared world. The checks only read
			// that mob's own state.
			MobEntity mob = spawn((EntityType<?>) row[0], 0, 64, 0);
			String name = String.valueOf(((EntityType<?>) row[0]).getRegistryName());
			// This order must match row[1]: speed, max health, armor, attack damage, knockback
			// resistance and attack knockback. The frozen crab's 1 is its knockback resistance.
			double[] attributes = Stream.of(Attributes.field_233821_d_, Attributes.field_233818_a_, Attributes.field_233826_i_,
					Attributes.field_233823_f_, Attributes.field_233820_c_, Attributes.field_233824_g_).mapToDouble(mob::func_233637_b_).toArray();
			assertArrayEquals((double[]) row[1], attributes, 1e-6, name);
			assertEquals(row[2], mob.getExperienceValue(), name);
			assertSame(row[3], mob.func_70668_bt(), name);
			ItemStack held = mob.func_184614_ca();
			// An empty main hand compares as "". Otherwise the held item's registry name is used,
			// such as minecraft:bow for the dried one.
			assertEquals(row[4], held.func_190926_b() ? "" : String.valueOf(held.func_77973_b().getRegistryName()), name);
			assertEquals(row[5], goals(mob), name);
			assertEquals(row[6], ignored(mob), name);
		}
		// The desert golem always drops one extra sandstone when it dies.
		MobEntity golem = spawn(DesertGolemEntity.entity, 3, 64, 3);
		// 100 points of generic damage is well over the golem's 35 health, so it dies here and its
		// drops land in the world.
		golem.func_70097_a(DamageSource.field_76377_j, 100);
		assertTrue(world.getEntities().stream().anyMatch(entity -> entity instanceof ItemEntity
				&& ((ItemEntity) entity).func_92059_d().func_77973_b() == Blocks.field_150322_A.func_199767_j()));
	}

	@Test
	void biomesGetTheirCreaturesAndCaveCreaturesSpawnOnlyBelowSeaLevel() {
		// Entries read name*(min-max):weight, the text each spawner from the test loader turns
		// into.
		String swamp = "evolved_rpg:whisp*(1-1):120 evolved_rpg:gryllotalpa*(1-3):90";
		String desert = "evolved_rpg:desert_golem*(1-2):65";
		String crab = "evolved_rpg:frozen_crab*(1-1):45";
		// Starts with a space so it can follow the biome-specific entries; plains trims it off.
		String all = " evolved_rpg:deep_crowler*(1-3):20 evolved_rpg:cobold_miner*(1-2):35";
		Map<String, String> expected = new LinkedHashMap<>();
		expected.put("swamp", swamp + all);
		for (String biome : new String[]{"desert", "desert_hills", "desert_lakes"})
			expected.put(biome, desert + all);
		for (String biome : new String[]{"frozen_river", "snowy_tundra", "snowy_mountains", "snowy_beach", "snowy_taiga_hills", "snowy_taiga",
				"ice_spikes"})
			expected.put(biome, crab + all);
		expected.put("plains", all.trim());
		expected.forEach((biome, spawns) -> {
			// Both lists are sorted, so the order in which the biome holds its spawners does not
			// matter.
			List<String> got = StandInLoader.loadBiome(new ResourceLocation(biome)).getSpawns().getSpawner(EntityClassification.MONSTER).stream()
					.map(Object::toString).sorted().collect(Collectors.toList());
			List<String> want = new ArrayList<>(Arrays.asList(spawns.split(" ")));
			Collections.sort(want);
			assertEquals(want, got, biome);
		});
		for (EntityType<?> type : new EntityType<?>[]{GryllotalpaEntity.entity, WhispEntity.entity, DesertGolemEntity.entity, FrozenCrabEntity.entity,
				DeepCrowlerEntity.entity, CoboldMinerEntity.entity})
			assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.getPlacementType(type));
		// The scorpion has no placement type registered, so null comes back.
		assertNull(EntitySpawnPlacementRegistry.getPlacementType(ScorpionEntity.entity));
		for (EntityType<?> type : new EntityType<?>[]{DeepCrowlerEntity.entity, CoboldMinerEntity.entity}) {
			// For both cave creatures 62 passes and 63 fails, the same below-63 rule that the y
			// procedure's own test checks.
			assertTrue(EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, new BlockPos(5, 62, 5), new Random()));
			assertFalse(EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, new BlockPos(5, 63, 5), new Random()));
		}
	}

	@Test
	void eachCreatureRendersItsModelWithItsTexture() {
		Map<String, String> textures = new LinkedHashMap<>();
		textures.put("gryllotalpa", "gryllotalpa");
		textures.put("whisp", "whisp");
		textures.put("desert_golem", "desertgolem");
		textures.put("scorpion", "scorpion");
		textures.put("black_scorpion", "blackscorpion");
		textures.put("driedone", "dried_one skeleton_eyeglow dried_one_overlay");
		textures.put("deep_crowler", "deepcrowler");
		textures.put("cobold_miner", "koboldminer");
		textures.put("frozen_crab", "snowcrab");
		Map<EntityType<?>, ?> renderers = RenderingRegistry.getRenderFactories();
		for (Map.Entry<String, String> row : textures.entrySet()) {
			// The type is found among the registered render factories by its registry path.
			// findFirst().get() throws if none is registered.
			EntityType<?> type = renderers.keySet().stream().filter(t -> t.getRegistryName().getPath().equals(row.getKey())).findFirst().get();
			Map<String, int[]> vertices = render(type, spawn(type, 0, 64, 0));
			// Keys are kept in first-use order, so the dried one's three textures must be drawn in
			// the listed order.
			assertEquals(row.getValue(), String.join(" ", vertices.keySet()), row.getKey());
			// The whisp's model has no boxes: only its particles show.
			int drawn = vertices.values().iterator().next()[0];
			assertTrue(row.getKey().equals("whisp") ? drawn == 0 : drawn > 0 && drawn % 8 == 0, row.getKey() + " drew " + drawn);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Map<String, int[]> render(EntityType<?> type, Entity entity) {
		Map<String, int[]> vertices = new LinkedHashMap<>();
		// The renderer comes from the same factory the mod registers, built with a fresh
		// EntityRendererManager.
		EntityRenderer renderer = RenderingRegistry.getRenderFactory((EntityType) type).createRenderFor(new EntityRendererManager());
		renderer.func_225623_a_(entity, 0, 1, new MatrixStack(), renderType -> {
			// Vertices are counted per texture path with "textures/" and ".png" stripped, so the
			// keys match the bare names in the tests' maps.
			int[] count = vertices.computeIfAbsent(renderType.getTexture().getPath().replace("textures/", "").replace(".png", ""), t -> new int[1]);
			return (x, y, z) -> {
				count[0]++;
				return null;
			};
		}, 15728880);
		return vertices;
	}

	@Test
	void gryllotalpaBurrowsWhenLowAndClimbsOutWhenHealed() {
		// At negative coordinates the block under it is the one its position rounds down to.
		world.func_180501_a(new BlockPos(-3, 63, -5), Blocks.field_150322_A.func_176223_P(), 3);
		// The cricket stands at (-2.7, 64, -4.2), in the column whose floor is the sandstone
		// placed at (-3, 63, -5).
		GryllotalpaEntity.CustomEntity cricket = spawn(GryllotalpaEntity.entity, -2.7, 64, -4.2);
		ServerPlayerEntity player = Game.player(world);
		player.func_70107_b(-3, 64, -1);
		cricket.func_70624_b(player);
		// Goals are taken by list position, matching the table's order. Melee is first in the goal
		// selector, index 1 of the target selector is the first NearestAttackableTarget, and panic
		// is last.
		Goal melee = cricket.field_70714_bg.getGoals().get(0).getGoal();
		Goal hunt = cricket.field_70715_bh.getGoals().get(1).getGoal();
		Goal panic = cricket.field_70714_bg.getGoals().get(4).getGoal();
		assertTrue(melee.func_75250_a() && hunt.func_75250_a() && !panic.func_75250_a());
		// Fall damage is refused, matching the table's "fall" immunity.
		assertFalse(cricket.func_70097_a(DamageSource.field_76379_h, 20));

		// At 10 of 25 health the attack goals stop and panic starts. The panic target stays within
		// 5 blocks sideways and 4 up or down of where the cricket stood.
		cricket.func_70606_j(10);
		assertTrue(!melee.func_75250_a() && !hunt.func_75250_a() && panic.func_75250_a());
		panic.func_75249_e();
		Vector3d away = cricket.func_70661_as().getTarget();
		assertTrue(Math.abs(away.field_72450_a + 2.7) <= 5 && Math.abs(away.field_72448_b - 64) <= 4 && Math.abs(away.field_72449_c + 4.2) <= 5);
		cricket.func_70071_h_();
		// One low-health tick takes burrow progress from 100 to 99 and records world event 2001
		// for the sandstone under the cricket, which is left in place.
		assertEquals(99, cricket.GetBurrowProgress());
		assertArrayEquals(new int[]{2001, -3, 63, -5, Block.func_196246_j(Blocks.field_150322_A.func_176223_P())}, world.events.get(0));
		assertEquals(Blocks.field_150322_A, world.func_180495_p(new BlockPos(-3, 63, -5)).func_177230_c());

		cricket.func_70606_j(11);
		// At 11 health a tick puts progress back to 100, so health 10 burrows and 11 does not.
		cricket.func_70071_h_();
		assertEquals(100, cricket.GetBurrowProgress());
		cricket.func_70606_j(5);
		// Progress drops by one per low-health tick. After 99 more ticks it is at 1 and the
		// cricket lives; the hundredth tick brings it to 0 and removes it.
		for (int tick = 0; tick < 99; tick++)
			cricket.func_70071_h_();
		assertTrue(cricket.func_70089_S());
		cricket.func_70071_h_();
		assertEquals(0, cricket.GetBurrowProgress());
		assertFalse(cricket.func_70089_S());
		// There are 101 events: one from the first burrow tick, plus one for each of the 100 ticks
		// at health 5, and none from the tick at 11.
		assertEquals(101, world.events.size());
	}

	@Test
	void whispGlowsAtNightVanishesByDayAndIgnoresArrowsPlayersAndPotions() {
		// Time 13000 is night, so the first tick leaves the whisp in the world.
		world.func_72877_b(13000);
		MobEntity whisp = spawn(WhispEntity.entity, 0, 64, 0);
		whisp.func_70071_h_();
		assertTrue(whisp.func_70089_S());

		assertFalse(whisp.func_70097_a(new IndirectEntityDamageSource("arrow", new ArrowEntity(null, world), null), 1));
		assertFalse(whisp.func_70097_a(DamageSource.func_76365_a(Game.player(world)), 1));
		assertEquals("fall cactus drown lightning potion", ignored(whisp));
		// Health still at 10 shows that none of the refused hits landed; generic damage is
		// accepted.
		assertEquals(10, whisp.func_110143_aJ());
		assertTrue(whisp.func_70097_a(DamageSource.field_76377_j, 1));

		// At time 1000 it is day, and one tick removes the whisp.
		world.func_72877_b(1000);
		whisp.func_70071_h_();
		assertFalse(whisp.func_70089_S());
	}

	@Test
	void evericeGemTamesTheFrozenCrabOnOneRollInThree() {
		ServerPlayerEntity player = Game.player(world);
		ItemStack gems = new ItemStack(EvericeGemItem.block, 5);
		player.func_184611_a(Hand.MAIN_HAND, gems);

		FrozenCrabEntity.CustomEntity wild = spawn(FrozenCrabEntity.entity, 0, 64, 0);
		// The failed roll still sends entity state 6, sets the flag read by func_104002_bU and
		// uses one gem.
		wild.func_70681_au().setSeed(seedWhere(false));
		wild.func_230254_b_(player, Hand.MAIN_HAND);
		assertFalse(wild.func_70909_n());
		assertEquals((byte) 6, world.entityStates.get(0)[1]);
		assertTrue(wild.func_104002_bU());
		assertEquals(4, gems.func_190916_E());

		FrozenCrabEntity.CustomEntity crab = spawn(FrozenCrabEntity.entity, 4, 64, 0);
		// The successful roll sends state 7, uses another gem and leaves the player riding the
		// crab.
		crab.func_70681_au().setSeed(seedWhere(true));
		crab.func_230254_b_(player, Hand.MAIN_HAND);
		assertTrue(crab.func_70909_n() && crab.func_104002_bU());
		assertEquals((byte) 7, world.entityStates.get(1)[1]);
		assertEquals(3, gems.func_190916_E());
		assertSame(crab, player.func_184187_bx());

		// A tamed crab at 30 of 40 health eats a gem to heal 4 points.
		crab.func_70606_j(30);
		crab.func_230254_b_(player, Hand.MAIN_HAND);
		assertEquals(34, crab.func_110143_aJ());
		assertEquals(2, gems.func_190916_E());
		// At full health the gem is a breeding item: it is used up and the crab falls in love.
		crab.func_70606_j(40);
		crab.func_230254_b_(player, Hand.MAIN_HAND);
		assertEquals(1, gems.func_190916_E());
		assertTrue(crab.func_70880_s());

		// Tamed and wild crabs render with different textures: frozencrab_tamed and frozencrab.
		assertEquals("frozencrab_tamed", render(FrozenCrabEntity.entity, crab).keySet().iterator().next());
		wild.func_213395_q(true);
		assertEquals("frozencrab", render(FrozenCrabEntity.entity, wild).keySet().iterator().next());
	}

	@Test
	void whispOnAClientWorldMakesThreeParticlesATickThroughTheModsFactory() {
		// The client's particle list is cleared first, so it holds only what this tick makes.
		List<Particle> made = Minecraft.func_71410_x().field_71452_i.particles;
		made.clear();
		ClientWorld client = new ClientWorld();
		client.func_72877_b(13000);
		MobEntity whisp = (MobEntity) WhispEntity.entity.func_200721_a(client);
		whisp.func_70107_b(10, 64, -5);
		client.func_217376_c(whisp);
		// The seed is set after spawning and right before the tick, so the whisp's particle rolls
		// start from Random(7), which the loop below replays.
		whisp.func_70681_au().setSeed(7);
		whisp.func_70071_h_();

		// The whisp's own roll: a point in the block from its corner, and a drift from -0.09 to 0.21 per axis.
		Random random = new Random(7);
		assertEquals(3, made.size());
		for (Particle particle : made) {
			// Each particle takes seven draws in the whisp's order. at[3], the nextInt(2), is not
			// compared, but it must be drawn to keep the later values aligned.
			double[] at = {10.0 + random.nextFloat(), 64.0 + random.nextFloat(), -5.0 + random.nextFloat(), random.nextInt(2),
					(random.nextFloat() - 0.3) * 0.3, (random.nextFloat() - 0.3) * 0.3, (random.nextFloat() - 0.3) * 0.3};
			assertArrayEquals(new double[]{at[0], at[1], at[2], at[4], at[5], at[6]}, particle.getPositionAndMotion());
			assertSame(TestParticle.class, particle.getClass().getEnclosingClass());
			assertEquals(new ResourceLocation("evolved_rpg:test"), ((SpriteTexturedParticle) particle).getSprite().func_195668_m());
		}
	}

	@Test
	void frozenCrabsInLoveBreedThroughTheirGoal() {
		ServerPlayerEntity player = Game.player(world);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(EvericeGemItem.block, 2));
		FrozenCrabEntity.CustomEntity crab = spawn(FrozenCrabEntity.entity, 0, 64, 0);
		FrozenCrabEntity.CustomEntity mate = spawn(FrozenCrabEntity.entity, 3, 64, 0);
		// The breed goal is found by type rather than by its position in the goal list.
		Goal breed = crab.field_70714_bg.getGoals().stream().map(PrioritizedGoal::getGoal).filter(BreedGoal.class::isInstance).findFirst().get();
		assertFalse(breed.func_75250_a());
		for (FrozenCrabEntity.CustomEntity each : Arrays.asList(crab, mate)) {
			// At full health a tamed crab takes the gem as breeding food and falls in love.
			each.func_193101_c(player);
			// Taming alone does not start breeding; the goal can start only once both crabs are in
			// love.
			assertFalse(breed.func_75250_a());
			each.func_230254_b_(player, Hand.MAIN_HAND);
		}

		assertTrue(breed.func_75250_a());
		int ticks = 0;
		// The goal runs until it stops continuing, which takes 60 calls of func_75246_d.
		for (; breed.func_75253_b(); ticks++)
			breed.func_75246_d();
		assertEquals(60, ticks);
		// The child is the third crab in the world's list, placed at the first parent's position.
		// Both parents leave love afterwards.
		List<Entity> crabs = world.getEntities().stream().filter(FrozenCrabEntity.CustomEntity.class::isInstance).collect(Collectors.toList());
		assertEquals(3, crabs.size());
		assertSame(FrozenCrabEntity.entity, crabs.get(2).func_200600_R());
		assertEquals(crab.func_233580_cy_(), crabs.get(2).func_233580_cy_());
		assertFalse(crab.func_70880_s() || mate.func_70880_s());
	}

	@Test
	void mannaBarShowsOnlyForNonNegativeManna() {
		ClientPlayerEntity player = new ClientPlayerEntity(world);
		Minecraft.func_71410_x().field_71439_g = player;
		List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
		drawn.clear();
		MainWindow window = new MainWindow(400, 300);
		// The bar reads manna from the player's persistent data under the key manna.
		player.getPersistentData().func_74780_a("manna", 12);
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), window, RenderGameOverlayEvent.ElementType.ALL));
		// The ALL element draws nothing; the text appears only for the HELMET element.
		assertEquals(Collections.emptyList(), drawn);
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), window, RenderGameOverlayEvent.ElementType.HELMET));
		// The test font records each string as text@x,y#colour, here at 109,241 in a 400 by 300
		// window.
		assertEquals(Collections.singletonList("Manna: 12@109,241#3f76e4"), drawn);
		player.getPersistentData().func_74780_a("manna", 0);
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), window, RenderGameOverlayEvent.ElementType.HELMET));
		assertEquals("Manna: 0@109,241#3f76e4", drawn.get(1));
		player.getPersistentData().func_74780_a("manna", -1);
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), window, RenderGameOverlayEvent.ElementType.HELMET));
		// A value of -1 draws nothing and leaves the two strings from before, so 0 is the lowest
		// value shown.
		assertEquals(2, drawn.size());
	}

	@Test
	void caveSpawnConditionIsBelowSeaLevelAndFalseWithoutY() {
		// 62.9 passes and 63.0 fails, so the condition is y strictly below 63.
		assertTrue(AncientDesertGolemNaturalnoieUsloviiePoiavlieniiaSushchnostiProcedure.executeProcedure(ImmutableMap.of("y", 62.9)));
		assertFalse(AncientDesertGolemNaturalnoieUsloviiePoiavlieniiaSushchnostiProcedure.executeProcedure(ImmutableMap.of("y", 63.0)));
		// With no y the procedure returns false and logs exactly one warning.
		List<String> warned = Game.warnings(() -> assertFalse(
				AncientDesertGolemNaturalnoieUsloviiePoiavlieniiaSushchnostiProcedure.executeProcedure(Collections.emptyMap())));
		assertEquals(Collections.singletonList(
				"Failed to load dependency y for procedure AncientDesertGolemNaturalnoieUsloviiePoiavlieniiaSushchnosti!"), warned);
	}

	@Test
	void burrowAndDespawnProceduresWarnAndDoNothingWithoutTheirDependencies() {
		List<String> warned = Game.warnings(() -> {
			// Every dependency but world is given, as boxed Integers, so only the world warning
			// appears. The empty map makes the despawn procedure warn about entity.
			GryllotalpaBurrowTickProcedure.executeProcedure(ImmutableMap.of("x", 1, "y", 64, "z", 1));
			WhispDespawnProcedure.executeProcedure(Collections.emptyMap());
		});
		assertEquals(Arrays.asList("Failed to load dependency world for procedure GryllotalpaBurrowTick!",
				"Failed to load dependency entity for procedure WhispDespawn!"), warned);
	}
}
