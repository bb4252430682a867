/*
 * Exercises the mod's armor sets, the Frostarmor and freeze effects, and the everice amulet
 * against a game set up by Game. Each test first calls Game.load(), then builds players with
 * wearing(), which equips pieces in SLOTS order. It then checks effects, attributes, health and
 * advancements after one or more player ticks. Damage checks compare a target's health before and
 * after a hit, so the extra amount from everice pieces can be read off directly. Warnings are
 * captured by running the calls that should log them inside Game.warnings.
 */
package com.fensaria.evolvedrpg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.fensaria.evolvedrpg.item.BlackChitinArmorItem;
import com.fensaria.evolvedrpg.item.BrimstoneArmorItem;
import com.fensaria.evolvedrpg.item.BrimstoneItem;
import com.fensaria.evolvedrpg.item.ChitinArmorItem;
import com.fensaria.evolvedrpg.item.EvericeAmuletItem;
import com.fensaria.evolvedrpg.item.EvericeArmorItem;
import com.fensaria.evolvedrpg.item.ShadestoneArmorItem;
import com.fensaria.evolvedrpg.item.ShadestoneItem;
import com.fensaria.evolvedrpg.potion.FreezeEffectPotion;
import com.fensaria.evolvedrpg.potion.FrostarmorPotion;
import com.fensaria.evolvedrpg.procedures.BlackChitinArmorTickProcedure;
import com.fensaria.evolvedrpg.procedures.EvericeAmuletRCProcedure;
import com.fensaria.evolvedrpg.procedures.EvericeLivingEntityHitProcedure;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

class ArmorTest {
	/**
	 * Listed feet to head. Index i here pairs with pieces[i] in wearing() and with the per-slot
	 * arrays in the tests, so every set is listed boots, legs, body, helmet.
	 */
	private static final EquipmentSlotType[] SLOTS = { EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD };

	/** A player in a fresh world wearing the given pieces, feet to head; null leaves a slot empty. */
	private static ServerPlayerEntity wearing(Item... pieces) {
		ServerPlayerEntity player = Game.player(Game.world());
		// Fewer than four pieces fill only the first slots. A call with none gives a bare player,
		// as the amulet and effect tests use.
		for (int i = 0; i < pieces.length; i++)
			if (pieces[i] != null)
				player.func_184201_a(SLOTS[i], new ItemStack(pieces[i]));
		return player;
	}

	private static boolean chitinWarior(ServerPlayerEntity player) {
		// Looks the advancement up by id on the player's server, then asks the player's own
		// progress whether it is done.
		Advancement advancement = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("evolved_rpg:chitin_warior"));
		return player.func_192039_O().func_192747_a(advancement).func_192105_a();
	}

	private static ItemStack rightClickAmulet(ServerPlayerEntity player, int damage) {
		ItemStack amulet = new ItemStack(EvericeAmuletItem.block);
		// Damage is set before the stack goes into the main hand, and the same stack is returned.
		// Callers can then read its damage after the use, or see that it was emptied when it
		// broke.
		amulet.func_196085_b(damage);
		player.func_184611_a(Hand.MAIN_HAND, amulet);
		EvericeAmuletItem.block.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		return amulet;
	}

	private static double attribute(ServerPlayerEntity player, Attribute attribute) {
		// Returns the attribute's current value, including modifiers from effects such as
		// Frostarmor.
		return player.func_233637_b_(attribute);
	}


	@Test
	void shadestoneArmorHasItsMaterialsNumbersAndRepairsWithShadestone() {
		Game.load();
		Item[] set = { ShadestoneArmorItem.boots, ShadestoneArmorItem.legs, ShadestoneArmorItem.body, ShadestoneArmorItem.helmet };
		// Indexed like SLOTS: the boots have armor 3 and durability 325, the chestplate 8 and 400.
		int[] armor = { 3, 6, 8, 3 };
		int[] durability = { 325, 375, 400, 275 };
		for (int i = 0; i < 4; i++) {
			ArmorItem piece = (ArmorItem) set[i];
			IArmorMaterial material = piece.func_200880_d();
			assertSame(SLOTS[i], piece.func_185083_B_());
			assertEquals(armor[i], material.func_200902_b(SLOTS[i]));
			assertEquals(durability[i], piece.func_77612_l());
			assertEquals(20, piece.func_77619_b());
			assertEquals(0f, material.func_200901_e());
			assertTrue(piece.func_82789_a(new ItemStack(piece), new ItemStack(ShadestoneItem.block)));
			assertFalse(piece.func_82789_a(new ItemStack(piece), new ItemStack(BrimstoneItem.block)));
		}
	}

	@Test
	void wholeChitinSetCuresPoisonOnTickAndGrantsChitinWarior() {
		Game.load();
		ServerPlayerEntity player = wearing(ChitinArmorItem.boots, ChitinArmorItem.legs, ChitinArmorItem.body, ChitinArmorItem.helmet);
		// Poison is given before the tick, and the advancement is checked as not yet done. Both
		// changes therefore come from that one tick with the full set.
		player.func_195064_c(new EffectInstance(Effects.field_76436_u, 200));
		assertFalse(chitinWarior(player));
		player.func_70071_h_();
		assertFalse(player.func_70644_a(Effects.field_76436_u));
		assertTrue(chitinWarior(player));
	}

	@Test
	void wholeBlackChitinSetCuresPoisonAndWitherOnTick() {
		Game.load();
		ServerPlayerEntity player = wearing(BlackChitinArmorItem.boots, BlackChitinArmorItem.legs, BlackChitinArmorItem.body,
				BlackChitinArmorItem.helmet);
		player.func_195064_c(new EffectInstance(Effects.field_76436_u, 200));
		player.func_195064_c(new EffectInstance(Effects.field_82731_v, 200));
		player.func_70071_h_();
		assertFalse(player.func_70644_a(Effects.field_76436_u));
		assertFalse(player.func_70644_a(Effects.field_82731_v));
		// The black set cures wither as well, but it does not grant the chitin_warior advancement.
		assertFalse(chitinWarior(player));
	}

	@Test
	void evericeArmorTextureTickAndFrostDamage() {
		Game.load();
		ServerPlayerEntity player = wearing(EvericeArmorItem.boots, EvericeArmorItem.legs, EvericeArmorItem.body, EvericeArmorItem.helmet);
		ItemStack helmet = player.func_184582_a(EquipmentSlotType.HEAD);
		ItemStack legs = player.func_184582_a(EquipmentSlotType.LEGS);
		String path = "evolved_rpg:textures/models/armor/everice_";
		assertEquals(path + "normal__layer_1.png", helmet.func_77973_b().getArmorTexture(helmet, player, EquipmentSlotType.HEAD, null));
		player.func_195064_c(new EffectInstance(FrostarmorPotion.potion, 3600));
		// With Frostarmor active the texture name switches from normal to hard. The helmet uses
		// layer 1 and the leggings layer 2.
		assertEquals(path + "hard__layer_1.png", helmet.func_77973_b().getArmorTexture(helmet, player, EquipmentSlotType.HEAD, null));
		assertEquals(path + "hard__layer_2.png", legs.func_77973_b().getArmorTexture(legs, player, EquipmentSlotType.LEGS, null));
		// The first tick shows that the full set keeps the effect, so its loss on the second tick
		// comes from func_70015_d(5).
		player.func_70071_h_();
		assertTrue(player.func_70644_a(FrostarmorPotion.potion));
		player.func_70015_d(5);
		player.func_70071_h_();
		assertFalse(player.func_70644_a(FrostarmorPotion.potion));

		ServerPlayerEntity target = Game.player((ServerWorld) player.field_70170_p);
		float health = target.func_110143_aJ();
		target.func_70097_a(DamageSource.func_76365_a(player), 2);
		// A 2-point hit costs 2 + 4: one extra point per worn everice piece. The two-piece case
		// below confirms this with 1 + 2.
		assertEquals(health - 2 - 4, target.func_110143_aJ());
	}

	@Test
	void amuletGivesFrostarmorForThreeMinutesToAWholeEvericeSetAtOneDurability() {
		Game.load();
		ServerPlayerEntity player = wearing(EvericeArmorItem.boots, EvericeArmorItem.legs, EvericeArmorItem.body, EvericeArmorItem.helmet);
		double armor = attribute(player, Attributes.field_233826_i_);
		double toughness = attribute(player, Attributes.field_233827_j_);
		ItemStack amulet = rightClickAmulet(player, 0);
		// The amulet grants 3600 ticks, and Frostarmor's modifiers add 5 armor and 9 toughness on
		// top of what the worn set already gives.
		assertEquals(3600, player.func_70660_b(FrostarmorPotion.potion).func_76459_b());
		assertEquals(armor + 5, attribute(player, Attributes.field_233826_i_));
		assertEquals(toughness + 9, attribute(player, Attributes.field_233827_j_));
		// One use costs 1 of the amulet's 10 durability.
		assertEquals(1, amulet.func_77952_i());
		assertEquals(10, amulet.func_77958_k());

		ServerPlayerEntity bare = wearing();
		// Without the set nothing happens: the player gets no effect and the amulet stays at
		// damage 0.
		ItemStack unused = rightClickAmulet(bare, 0);
		assertFalse(bare.func_70644_a(FrostarmorPotion.potion));
		assertEquals(0, unused.func_77952_i());
	}

	@Test
	void effectsAreRegisteredAndTheirModifiersLastAsLongAsTheEffect() {
		Game.load();
		assertSame(FrostarmorPotion.potion, ForgeRegistries.POTIONS.getValue(new ResourceLocation("evolved_rpg:frostarmor")));
		assertSame(FreezeEffectPotion.potion, ForgeRegistries.POTIONS.getValue(new ResourceLocation("evolved_rpg:freeze_effect")));
		assertTrue(FrostarmorPotion.potion.func_188408_i());
		assertFalse(FreezeEffectPotion.potion.func_188408_i());
		ServerPlayerEntity player = wearing();
		double speed = attribute(player, Attributes.field_233821_d_);
		double attack = attribute(player, Attributes.field_233823_f_);
		double armor = attribute(player, Attributes.field_233826_i_);
		player.func_195064_c(new EffectInstance(FreezeEffectPotion.potion, 2));
		player.func_195064_c(new EffectInstance(FrostarmorPotion.potion, 2));
		// The freeze effect scales speed and attack by 0.85, so a base speed of 0.1 reads 0.085.
		// Frostarmor adds a flat 5 armor.
		assertEquals(speed * 0.85, attribute(player, Attributes.field_233821_d_), 1e-9);
		assertEquals(attack * 0.85, attribute(player, Attributes.field_233823_f_), 1e-9);
		assertEquals(armor + 5, attribute(player, Attributes.field_233826_i_));
		// Two-tick effects run out after two ticks, and every modifier goes with them, restoring
		// the base values.
		player.func_70071_h_();
		player.func_70071_h_();
		assertFalse(player.func_70644_a(FreezeEffectPotion.potion));
		assertEquals(speed, attribute(player, Attributes.field_233821_d_), 1e-9);
		assertEquals(attack, attribute(player, Attributes.field_233823_f_), 1e-9);
		assertEquals(armor, attribute(player, Attributes.field_233826_i_));
	}

	// Rules
	@Test
	void chitinSetsWithAPieceMissingChangeNothing() {
		Game.load();
		// Each set is one piece short: the helmet for chitin, the boots for black chitin.
		ServerPlayerEntity chitin = wearing(ChitinArmorItem.boots, ChitinArmorItem.legs, ChitinArmorItem.body, null);
		ServerPlayerEntity black = wearing(null, BlackChitinArmorItem.legs, BlackChitinArmorItem.body, BlackChitinArmorItem.helmet);
		for (ServerPlayerEntity player : new ServerPlayerEntity[] { chitin, black }) {
			player.func_195064_c(new EffectInstance(Effects.field_76436_u, 200));
			player.func_195064_c(new EffectInstance(Effects.field_82731_v, 200));
			player.func_70071_h_();
			assertTrue(player.func_70644_a(Effects.field_76436_u));
			assertTrue(player.func_70644_a(Effects.field_82731_v));
			assertFalse(chitinWarior(player));
		}
	}

	@Test
	void evericeTickTakesFrostarmorWhenAnyOtherPieceIsMissing() {
		Game.load();
		// Indexes follow SLOTS: 0 is boots, 1 leggings and 3 helmet. Each run takes out one piece
		// and expects one tick to strip the effect.
		for (int missing : new int[] { 0, 1, 3 }) {
			Item[] set = { EvericeArmorItem.boots, EvericeArmorItem.legs, EvericeArmorItem.body, EvericeArmorItem.helmet };
			set[missing] = null;
			ServerPlayerEntity player = wearing(set);
			player.func_195064_c(new EffectInstance(FrostarmorPotion.potion, 3600));
			player.func_70071_h_();
			assertFalse(player.func_70644_a(FrostarmorPotion.potion), "missing slot " + missing);
		}
	}

	@Test
	void frostDamageCountsEachWornPieceAndNeedsASource() {
		Game.load();
		// Only boots and helmet are worn, so a 1-point hit costs 1 + 2.
		ServerPlayerEntity attacker = wearing(EvericeArmorItem.boots, null, null, EvericeArmorItem.helmet);
		ServerPlayerEntity target = Game.player((ServerWorld) attacker.field_70170_p);
		float health = target.func_110143_aJ();
		target.func_70097_a(DamageSource.func_76365_a(attacker), 1);
		assertEquals(health - 1 - 2, target.func_110143_aJ());
		// A source with no attacker adds no extra damage: the 1 point leaves health - 4 in all. It
		// must also log no warning.
		List<String> seen = Game.warnings(() -> target.func_70097_a(DamageSource.field_76377_j, 1));
		assertEquals(health - 4, target.func_110143_aJ());
		assertTrue(seen.isEmpty(), seen.toString());
	}

	@Test
	void amuletNeedsTheChestplateAndBreaksAtTenUses() {
		Game.load();
		ServerPlayerEntity noChest = wearing(EvericeArmorItem.boots, EvericeArmorItem.legs, null, EvericeArmorItem.helmet);
		// Without the chestplate the amulet takes no damage at all.
		assertEquals(0, rightClickAmulet(noChest, 0).func_77952_i());
		assertFalse(noChest.func_70644_a(FrostarmorPotion.potion));
		ServerPlayerEntity player = wearing(EvericeArmorItem.boots, EvericeArmorItem.legs, EvericeArmorItem.body, EvericeArmorItem.helmet);
		// Starting at damage 9, one use reaches the maximum of 10, so the amulet breaks and its
		// stack is empty.
		assertTrue(rightClickAmulet(player, 9).func_190926_b());
	}

	@Test
	void missingDependencyWarnsAndDoesNothing() {
		Game.load();
		ServerPlayerEntity player = wearing(EvericeArmorItem.boots, EvericeArmorItem.legs, EvericeArmorItem.body, EvericeArmorItem.helmet);
		ItemStack amulet = new ItemStack(EvericeAmuletItem.block);
		// Every key but world is present, so the amulet procedure warns about world only after the
		// other five checks pass.
		Map<String, Object> deps = new HashMap<>();
		deps.put("entity", player);
		deps.put("itemstack", amulet);
		deps.put("x", 0.0);
		deps.put("y", 0.0);
		deps.put("z", 0.0);
		List<String> seen = Game.warnings(() -> {
			EvericeAmuletRCProcedure.executeProcedure(deps);
			BlackChitinArmorTickProcedure.executeProcedure(new HashMap<>());
			EvericeLivingEntityHitProcedure.executeProcedure(new HashMap<>());
		});
		// Warnings come in call order. Each procedure given an empty map warns about entity and
		// stops.
		assertEquals(3, seen.size(), seen.toString());
		assertTrue(seen.get(0).contains("dependency world for procedure EvericeAmuletRC"));
		assertTrue(seen.get(1).contains("dependency entity for procedure BlackChitinArmorTick"));
		assertTrue(seen.get(2).contains("dependency entity for procedure EvericeLivingEntityHit"));
		// The world check fails before any effect, so the player gets no Frostarmor and the amulet
		// keeps damage 0.
		assertFalse(player.func_70644_a(FrostarmorPotion.potion));
		assertEquals(0, amulet.func_77952_i());
	}

	@Test
	void everyArmorTextureTheFilesNameShipsWithTheMod() {
		Game.load();
		ServerPlayerEntity player = wearing();
		Item[] pieces = { BrimstoneArmorItem.body, ShadestoneArmorItem.body, ChitinArmorItem.body, BlackChitinArmorItem.body, EvericeArmorItem.body };
		// The first pass checks the normal textures. The second runs after Frostarmor is given, so
		// the hard variants are checked too.
		for (int frost = 0; frost < 2; frost++) {
			for (Item piece : pieces)
				for (EquipmentSlotType slot : new EquipmentSlotType[] { EquipmentSlotType.CHEST, EquipmentSlotType.LEGS }) {
					String texture = piece.getArmorTexture(new ItemStack(piece), player, slot, null);
					// A name such as evolved_rpg:textures/models/armor/everice_hard__layer_1.png
					// becomes the class-path resource
					// assets/evolved_rpg/textures/models/armor/everice_hard__layer_1.png.
					String path = "assets/" + texture.replace(":", "/");
					assertNotNull(getClass().getClassLoader().getResource(path), path);
				}
			player.func_195064_c(new EffectInstance(FrostarmorPotion.potion, 3600));
		}
	}
}
