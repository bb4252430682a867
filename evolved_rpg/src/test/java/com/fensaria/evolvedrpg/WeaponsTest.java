/*
 * Tests the mod's weapons end to end on server worlds from Game: hammers that smash nearby living
 * entities when released, thrown chakrams and their per-kind hit effects, everice and shadestone
 * tool tiers, the scorpion claw's two-claw bonus, procedures warning on missing dependencies, and
 * the chakram renderers. Helpers place players at chosen points, imitate the game's
 * use-and-release and melee sequences, collect projectiles from a world and sum main-hand damage,
 * so each test reads as actions followed by checks on health lost, wear, effects and tier numbers.
 * The only state shared across tests is MOB, whose attributes the static block registers once when
 * the class loads.
 */
package com.fensaria.evolvedrpg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fensaria.evolvedrpg.item.BrimstoneChakrumItem;
import com.fensaria.evolvedrpg.item.BrimstoneHammerItem;
import com.fensaria.evolvedrpg.item.ChitinChakrumItem;
import com.fensaria.evolvedrpg.item.EvericeArmorItem;
import com.fensaria.evolvedrpg.item.EvericeAxeItem;
import com.fensaria.evolvedrpg.item.EvericeChakramItem;
import com.fensaria.evolvedrpg.item.EvericeGemItem;
import com.fensaria.evolvedrpg.item.EvericeHoeItem;
import com.fensaria.evolvedrpg.item.EvericeShovelItem;
import com.fensaria.evolvedrpg.item.IronChakrumItem;
import com.fensaria.evolvedrpg.item.IronHammerItem;
import com.fensaria.evolvedrpg.item.ScorpionChitinItem;
import com.fensaria.evolvedrpg.item.ScorpionClawItem;
import com.fensaria.evolvedrpg.item.ShadestoneAxeItem;
import com.fensaria.evolvedrpg.item.ShadestoneChakrumItem;
import com.fensaria.evolvedrpg.item.ShadestoneHammerItem;
import com.fensaria.evolvedrpg.item.ShadestoneItem;
import com.fensaria.evolvedrpg.item.ShadestonePickaxeItem;
import com.fensaria.evolvedrpg.item.ShadestoneSwordItem;
import com.fensaria.evolvedrpg.item.WoodenHammerItem;
import com.fensaria.evolvedrpg.itemgroup.EvolvedToolsItemGroup;
import com.fensaria.evolvedrpg.itemgroup.EvolvedWeaponsItemGroup;
import com.fensaria.evolvedrpg.potion.FreezeEffectPotion;
import com.fensaria.evolvedrpg.procedures.BrimStoneSpearBulletHitsLivingEntityProcedure;
import com.fensaria.evolvedrpg.procedures.ChakrumCoolDownProcedure;
import com.fensaria.evolvedrpg.procedures.HammerSmashProcedure;
import com.fensaria.evolvedrpg.procedures.ScorpionStingerSpearBulletHitsLivingEntityProcedure;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TieredItem;
import net.minecraft.network.IPacket;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import org.junit.jupiter.api.Test;

class WeaponsTest {
	/**
	 * A monster type sized 0.6 by 1.95 with no factory, used only to give the hammer test a
	 * non-player user.
	 */
	private static final EntityType<MonsterEntity> MOB = new EntityType<>(null, EntityClassification.MONSTER, 0.6F, 1.95F, false);

	static {
		// Attributes must be registered for MOB before any MonsterEntity of that type is built;
		// the static block runs this once, before any test.
		GlobalEntityTypeAttributes.put(MOB, MonsterEntity.func_233666_p_().func_233813_a_());
	}

	/** A server player standing at (x, 0, z), looking along +z. */
	private static ServerPlayerEntity player(World world, double x, double z) {
		// Game.player adds the new player to the world; the position is set afterwards, always at
		// y 0.
		ServerPlayerEntity player = Game.player((ServerWorld) world);
		player.func_70107_b(x, 0, z);
		return player;
	}

	private static float lost(LivingEntity entity) {
		// Health lost is max health minus current health, so an untouched entity gives 0.
		return entity.func_110138_aP() - entity.func_110143_aJ();
	}

	/** Right-click with the stack in the main hand, then let go, as the game does. */
	private static void useAndRelease(ServerPlayerEntity player, ItemStack stack) {
		// The stack goes into the main hand first; then the item's use call starts using it, one
		// player tick passes, and stopping the use runs the item's release behaviour.
		player.func_184611_a(Hand.MAIN_HAND, stack);
		stack.func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		player.func_70071_h_();
		player.func_184597_cx();
	}

	/** The projectiles in the world. */
	private static List<AbstractArrowEntity> thrown(World world) {
		// Filters every entity in the world by type; with one throw per world, index 0 is that
		// throw.
		List<AbstractArrowEntity> thrown = new ArrayList<>();
		for (Entity entity : world.getEntities())
			if (entity instanceof AbstractArrowEntity)
				thrown.add((AbstractArrowEntity) entity);
		return thrown;
	}

	/** Throws one chakram of that item at a player 3 blocks ahead and ticks it until it is gone. */
	private static ServerPlayerEntity throwAtTarget(ServerPlayerEntity thrower, Item chakram) {
		// The target stands 3 blocks ahead along +z, and the stack of 3 leaves ammo in hand after
		// the throw.
		ServerPlayerEntity target = player(thrower.field_70170_p, 0, 3);
		useAndRelease(thrower, new ItemStack(chakram, 3));
		AbstractArrowEntity projectile = thrown(thrower.field_70170_p).get(0);
		// At most 5 ticks, stopping early once the projectile is gone; the assertion after it
		// fails if it is still alive.
		for (int tick = 0; tick < 5 && projectile.func_70089_S(); tick++)
			projectile.func_70071_h_();
		assertFalse(projectile.func_70089_S());
		return target;
	}

	/** A melee hit as the game's player attack makes it: the damage, then the held item's hitEntity. */
	private static void hit(ServerPlayerEntity attacker, LivingEntity target) {
		ItemStack held = attacker.func_184614_ca();
		// The held item's hit hook runs only if the damage of 1 was accepted, so a refused hit
		// leaves no item effects.
		if (target.func_70097_a(DamageSource.func_76365_a(attacker), 1))
			held.func_77973_b().func_77644_a(held, target, attacker);
	}

	private static double mainHandDamage(Item item) {
		// Any off-hand modifier fails the check, so the sum covers main-hand damage only.
		assertTrue(item.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
		double sum = 0;
		for (AttributeModifier modifier : item.func_111205_h(EquipmentSlotType.MAINHAND).get(Attributes.field_233823_f_))
			sum += modifier.func_111164_d();
		return sum;
	}

	/** Durability, efficiency, damage bonus, harvest level, enchantability, and the repair item. */
	private static void assertTier(Item tool, int uses, float speed, float attack, int level, int enchantability, Item repair, Item other) {
		IItemTier tier = ((TieredItem) tool).func_200891_e();
		// Durability and enchantability are read from the item; speed, attack bonus and level come
		// from the tier.
		assertEquals(uses, tool.func_77612_l());
		assertEquals(speed, tier.func_200928_b());
		assertEquals(attack, tier.func_200929_c());
		assertEquals(level, tier.func_200925_d());
		assertEquals(enchantability, tool.func_77619_b());
		// Repair must succeed with the named repair item and fail with the other one.
		assertTrue(tool.func_82789_a(new ItemStack(tool), new ItemStack(repair)));
		assertFalse(tool.func_82789_a(new ItemStack(tool), new ItemStack(other)));
	}

	private static int freezeTicks(LivingEntity entity) {
		// The freeze effect's remaining duration in ticks, or 0 when the entity does not have it.
		return entity.func_70644_a(FreezeEffectPotion.potion) ? entity.func_70660_b(FreezeEffectPotion.potion).func_76459_b() : 0;
	}

	@Test
	void releasedHammerSmashesTheLivingAroundButNotThePlayer() {
		Game.load();
		// Hammers and expected damages pair by index: wooden 4, shadestone 5, iron 7, brimstone 5.
		Item[] hammers = { WoodenHammerItem.block, ShadestoneHammerItem.block, IronHammerItem.block, BrimstoneHammerItem.block };
		int[] damage = { 4, 5, 7, 5 };
		for (int i = 0; i < hammers.length; i++) {
			World world = Game.world();
			ServerPlayerEntity player = player(world, 0, 0);
			// near stands about 2.24 blocks from the user and far about 3.54, so the smash must
			// reach the first but not the second, and the user itself must lose nothing.
			ServerPlayerEntity near = player(world, 2, 1);
			ServerPlayerEntity far = player(world, 2.5, 2.5);
			ItemStack hammer = new ItemStack(hammers[i]);
			useAndRelease(player, hammer);
			assertEquals(damage[i], lost(near), hammers[i].getRegistryName().toString());
			assertSame(player, near.func_70643_av());
			assertEquals(0, lost(far));
			assertEquals(0, lost(player));
			// One release wears the hammer by exactly 1.
			assertEquals(1, hammer.func_77952_i());
			// Main-hand damage is 5 for the wooden hammer and 7 for the other three.
			assertEquals(i == 0 ? 5 : 7, mainHandDamage(hammers[i]));
		}
	}

	@Test
	void hammerDoesNothingOnAClientWorldOrForAMob() {
		Game.load();
		World world = Game.world();
		ServerPlayerEntity bystander = player(world, 1, 0);
		MonsterEntity mob = new MonsterEntity(MOB, world) {
			@Override
			public IPacket<?> func_213297_N() {
				return null;
			}
		};
		world.func_217376_c(mob);
		ItemStack hammer = new ItemStack(IronHammerItem.block);
		// The mob holds the same hammer and starts and stops using it, so the wear check at the
		// end covers its use as well as the player's.
		mob.func_184611_a(Hand.MAIN_HAND, hammer);
		mob.func_184598_c(Hand.MAIN_HAND);
		mob.func_184597_cx();
		// A world built with true is the client side here; the player and bystander are added to
		// it after being created in the server world.
		World client = new World(true);
		ServerPlayerEntity player = player(world, 0, 0);
		client.func_217376_c(player);
		client.func_217376_c(bystander);
		useAndRelease(player, hammer);
		// Neither the mob's release nor the player's may hurt the bystander or wear the shared
		// hammer.
		assertEquals(0, lost(bystander));
		assertEquals(0, hammer.func_77952_i());
	}

	@Test
	void releasedChakramFliesAlongTheLookUsesOneAndCoolsDown() {
		Game.load();
		World world = Game.world();
		ServerPlayerEntity thrower = player(world, 0, 0);
		ServerPlayerEntity target = player(world, 0, 3);
		// Three chakrams, so the throw leaves 2 in the hand.
		ItemStack held = new ItemStack(IronChakrumItem.block, 3);
		useAndRelease(thrower, held);
		AbstractArrowEntity projectile = thrown(world).get(0);
		assertTrue(projectile instanceof IronChakrumItem.ArrowCustomEntity);
		// Velocity 4 along z and 0 along x matches a thrower looking along +z.
		assertEquals(4, projectile.func_213322_ci().field_72449_c, 1e-6);
		assertEquals(0, projectile.func_213322_ci().field_72450_a, 1e-6);
		assertSame(AbstractArrowEntity.PickupStatus.ALLOWED, projectile.field_70251_a);
		assertEquals(2, held.func_190916_E());
		// The throw puts 20 ticks of cooldown on the item.
		assertEquals(20, thrower.func_184811_cZ().getTicksLeft(IronChakrumItem.block));
		// One tick at speed 4 covers the 3 blocks to the target, so the projectile hits and is
		// removed in that tick.
		projectile.func_70071_h_();
		assertFalse(projectile.func_70089_S());
		assertEquals(4, lost(target));
		assertEquals(0, target.func_85035_bI());
		assertSame(thrower, target.func_70643_av());
	}

	@Test
	void creativeThrowsWithoutUsingUpAndNoChakramThrowsNothing() {
		Game.load();
		ServerPlayerEntity creative = player(Game.world(), 0, 0);
		// This flag makes the player creative for the first check.
		creative.field_71075_bZ.field_75098_d = true;
		useAndRelease(creative, new ItemStack(ShadestoneChakrumItem.block, 1));
		// The creative stack keeps its single chakram, and its throw can be picked up only in
		// creative; the cooldown still applies.
		assertEquals(1, creative.func_184614_ca().func_190916_E());
		assertSame(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, thrown(creative.field_70170_p).get(0).field_70251_a);
		assertEquals(20, creative.func_184811_cZ().getTicksLeft(ShadestoneChakrumItem.block));

		// The chakram leaves the hand while it is being used: no ammo is held or in the inventory.
		ServerPlayerEntity player = player(Game.world(), 0, 0);
		ItemStack stack = new ItemStack(ChitinChakrumItem.block, 1);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		stack.func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		// Emptying the hand between starting and releasing the use leaves no ammo anywhere, so
		// nothing is thrown and no cooldown starts.
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		player.func_184597_cx();
		assertTrue(thrown(player.field_70170_p).isEmpty());
		assertEquals(0, player.func_184811_cZ().getTicksLeft(ChitinChakrumItem.block));

		// Ammo found only in the inventory is the stack used up.
		ItemStack ammo = new ItemStack(ChitinChakrumItem.block, 1);
		// Slot 5 of the main inventory holds the only ammo; the original stack is put back in hand
		// but emptied again before release.
		player.field_71071_by.field_70462_a.set(5, ammo);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		stack.func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		player.func_184597_cx();
		assertEquals(1, thrown(player.field_70170_p).size());
		// The throw consumes the inventory stack, leaving slot 5 empty.
		assertTrue(player.field_71071_by.field_70462_a.get(5).func_190926_b());
	}

	@Test
	void chakramHitsByKind() {
		Game.load();
		// The chitin chakram deals 4 and applies an effect lasting 100 ticks; shadestone deals 5.
		ServerPlayerEntity target = throwAtTarget(player(Game.world(), 0, 0), ChitinChakrumItem.block);
		assertEquals(4, lost(target));
		assertEquals(100, target.func_70660_b(Effects.field_76436_u).func_76459_b());
		assertEquals(5, lost(throwAtTarget(player(Game.world(), 0, 0), ShadestoneChakrumItem.block)));

		// Brimstone: 4 more in sunlight only, not at night nor under a roof.
		assertEquals(8, lost(throwAtTarget(player(Game.world(), 0, 0), BrimstoneChakrumItem.block)));
		World night = Game.world();
		// Time 18000 is the night case.
		night.func_72877_b(18000);
		assertEquals(4, lost(throwAtTarget(player(night, 0, 0), BrimstoneChakrumItem.block)));
		World roofed = Game.world();
		// Four blocks at y 6 over z 0 to 3 roof the whole path from thrower to target.
		for (int z = 0; z <= 3; z++)
			roofed.func_180501_a(new BlockPos(0, 6, z), Blocks.field_150322_A.func_176223_P(), 3);
		assertEquals(4, lost(throwAtTarget(player(roofed, 0, 0), BrimstoneChakrumItem.block)));

		// Everice: 60 ticks of freeze per everice piece the thrower wears.
		ServerPlayerEntity thrower = player(Game.world(), 0, 0);
		// Two everice pieces, helmet and boots, give 2 × 60 = 120 ticks, with the amplifier then
		// expected at 1.
		thrower.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(EvericeArmorItem.helmet));
		thrower.func_184201_a(EquipmentSlotType.FEET, new ItemStack(EvericeArmorItem.boots));
		target = throwAtTarget(thrower, EvericeChakramItem.block);
		assertEquals(120, freezeTicks(target));
		assertEquals(1, target.func_70660_b(FreezeEffectPotion.potion).func_76458_c());
	}

	@Test
	void evericeToolsFreezePerWornPieceAndUseTheEvericeTier() {
		Game.load();
		Item[] tools = { EvericeAxeItem.block, EvericeHoeItem.block, EvericeShovelItem.block };
		// Attack bonus differs per tool, axe 7, hoe -1, shovel 1; the other tier numbers are
		// shared.
		float[] attack = { 7, -1, 1 };
		for (int i = 0; i < tools.length; i++) {
			World world = Game.world();
			ServerPlayerEntity attacker = player(world, 0, 0);
			ServerPlayerEntity target = player(world, 0, 1);
			attacker.func_184611_a(Hand.MAIN_HAND, new ItemStack(tools[i]));
			// Three everice pieces give 3 × 60 = 180 ticks of freeze on the target.
			attacker.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(EvericeArmorItem.legs));
			attacker.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(EvericeArmorItem.body));
			attacker.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(EvericeArmorItem.helmet));
			hit(attacker, target);
			assertEquals(180, freezeTicks(target));
			assertTier(tools[i], 845, 9, attack[i], 3, 15, EvericeGemItem.block, ShadestoneItem.block);
			assertSame(EvolvedToolsItemGroup.tab, tools[i].func_77640_w());
		}
		World world = Game.world();
		ServerPlayerEntity attacker = player(world, 0, 0);
		ServerPlayerEntity target = player(world, 0, 1);
		attacker.func_184611_a(Hand.MAIN_HAND, new ItemStack(EvericeAxeItem.block));
		// Boots alone, one piece, give 60 ticks.
		attacker.func_184201_a(EquipmentSlotType.FEET, new ItemStack(EvericeArmorItem.boots));
		hit(attacker, target);
		assertEquals(60, freezeTicks(target));
	}

	@Test
	void shadestoneToolsUseTheShadestoneTier() {
		Game.load();
		// All three shadestone tools share durability 900, efficiency 9, level 3 and
		// enchantability 20 and differ only in attack bonus.
		assertTier(ShadestonePickaxeItem.block, 900, 9, 3, 3, 20, ShadestoneItem.block, EvericeGemItem.block);
		assertTier(ShadestoneSwordItem.block, 900, 9, 2, 3, 20, ShadestoneItem.block, EvericeGemItem.block);
		assertTier(ShadestoneAxeItem.block, 900, 9, 7, 3, 20, ShadestoneItem.block, EvericeGemItem.block);
		assertEquals(4, mainHandDamage(ShadestonePickaxeItem.block));
		assertEquals(5, mainHandDamage(ShadestoneSwordItem.block));
		assertEquals(8, mainHandDamage(ShadestoneAxeItem.block));
		assertSame(EvolvedToolsItemGroup.tab, ShadestonePickaxeItem.block.func_77640_w());
		assertSame(EvolvedWeaponsItemGroup.tab, ShadestoneSwordItem.block.func_77640_w());
	}

	@Test
	void twoClawsHitSixHarderWearTheOffHandClawAndSwingIt() {
		Game.load();
		float[] lost = new float[2];
		// The first pass holds a claw in the main hand with shadestone in the off hand; the second
		// holds claws in both.
		for (int claws = 1; claws <= 2; claws++) {
			World world = Game.world();
			ServerPlayerEntity attacker = player(world, 0, 0);
			ServerPlayerEntity target = player(world, 0, 1);
			ItemStack offHand = new ItemStack(claws == 2 ? ScorpionClawItem.block : ShadestoneItem.block);
			attacker.func_184611_a(Hand.MAIN_HAND, new ItemStack(ScorpionClawItem.block));
			attacker.func_184611_a(Hand.OFF_HAND, offHand);
			hit(attacker, target);
			lost[claws - 1] = lost(target);
			// Only the off-hand claw of the second pass is worn by the hit; the shadestone never
			// is.
			assertEquals(claws == 2 ? 1 : 0, offHand.func_77952_i());
			// With two claws the attacker's swing field names the off hand; with one it stays
			// null.
			assertEquals(claws == 2 ? Hand.OFF_HAND : null, attacker.field_184622_au);
			assertEquals(1, attacker.func_184614_ca().func_77952_i());
		}
		// The second claw adds exactly 6 to the damage lost.
		assertEquals(6, lost[1] - lost[0]);
		assertTier(ScorpionClawItem.block, 250, 6, 2, 2, 9, ScorpionChitinItem.block, ShadestoneItem.block);
		assertEquals(5, mainHandDamage(ScorpionClawItem.block));
		assertSame(EvolvedWeaponsItemGroup.tab, ScorpionClawItem.block.func_77640_w());
	}

	@Test
	void missingDependencyWarnsAndDoesNothing() {
		Game.load();
		World world = Game.world();
		ServerPlayerEntity player = player(world, 0, 0);
		ServerPlayerEntity near = player(world, 1, 0);
		ItemStack hammer = new ItemStack(IronHammerItem.block);
		// One map is reused and trimmed step by step, so each procedure meets exactly one missing
		// key and warns with that key's name.
		Map<String, Object> deps = new HashMap<>();
		deps.put("entity", player);
		deps.put("world", world);
		deps.put("itemstack", hammer);
		deps.put("x", 0.0);
		deps.put("y", 0.0);
		deps.put("z", 0.0);
		// HammerSmash gets entity, world, itemstack and coordinates but no damage entry.
		assertEquals(Collections.singletonList("Failed to load dependency damage for procedure HammerSmash!"), Game.warnings(() -> HammerSmashProcedure.executeProcedure(deps)));
		// Removing world and adding sourceentity leaves world as the brimstone spear procedure's
		// missing key.
		deps.remove("world");
		deps.put("sourceentity", player);
		assertEquals(Collections.singletonList("Failed to load dependency world for procedure BrimStoneSpearBulletHitsLivingEntity!"),
				Game.warnings(() -> BrimStoneSpearBulletHitsLivingEntityProcedure.executeProcedure(deps)));
		deps.remove("itemstack");
		assertEquals(Collections.singletonList("Failed to load dependency itemstack for procedure ChakrumCoolDown!"),
				Game.warnings(() -> ChakrumCoolDownProcedure.executeProcedure(deps)));
		deps.remove("entity");
		assertEquals(Collections.singletonList("Failed to load dependency entity for procedure ScorpionStingerSpearBulletHitsLivingEntity!"),
				Game.warnings(() -> ScorpionStingerSpearBulletHitsLivingEntityProcedure.executeProcedure(deps)));
		// None of the four calls may hurt the nearby player or the user or wear the hammer.
		assertEquals(0, lost(near));
		assertEquals(0, lost(player));
		assertEquals(0, hammer.func_77952_i());
		assertTrue(player.func_70651_bq().isEmpty());
	}

	@Test
	@SuppressWarnings({ "rawtypes", "unchecked" })
	void chakramRenderersRegisterInSetupAndDrawEveryBoxWithAShippedTexture() {
		Game.load();
		World world = Game.world();
		Entity[] projectiles = { new IronChakrumItem.ArrowCustomEntity(IronChakrumItem.arrow, world),
				new ChitinChakrumItem.ArrowCustomEntity(ChitinChakrumItem.arrow, world),
				new ShadestoneChakrumItem.ArrowCustomEntity(ShadestoneChakrumItem.arrow, world),
				new BrimstoneChakrumItem.ArrowCustomEntity(BrimstoneChakrumItem.arrow, world),
				new EvericeChakramItem.ArrowCustomEntity(EvericeChakramItem.arrow, world) };
		for (Entity projectile : projectiles) {
			// The renderer comes from the factory registered for the projectile's entity type,
			// which must exist once the mod has loaded.
			EntityRenderer renderer = RenderingRegistry.getRenderFactory(projectile.func_200600_R()).createRenderFor(new EntityRendererManager());
			int[] vertices = { 0 };
			List<String> textures = new ArrayList<>();
			MatrixStack matrix = new MatrixStack();
			// The buffer callback records each render type's texture as a classpath path, turning
			// "namespace:path" into "assets/namespace/path", and returns a vertex consumer that
			// only counts calls.
			renderer.func_225623_a_(projectile, 0, 0, matrix, type -> {
				textures.add("assets/" + type.getTexture().toString().replace(":", "/"));
				return (x, y, z) -> {
					vertices[0]++;
					return null;
				};
			}, 0);
			// Exactly 152 * 8 vertex calls per projectile, for every chakram kind.
			assertEquals(152 * 8, vertices[0]);
			// Depth 0 means every push on the matrix stack was matched by a pop.
			assertEquals(0, matrix.depth());
			// Only the first recorded texture is checked against the test classpath resources.
			assertNotNull(getClass().getClassLoader().getResource(textures.get(0)), textures.get(0));
		}
	}
}
