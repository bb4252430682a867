/*
 * Loads the mod through Game and checks what loading leaves behind: elements listed in
 * non-decreasing sortid order, static holders that hold the same instances the Forge registries
 * return, creative tabs with the expected icons and members, and the tier, durability and
 * attribute numbers of the blackstone tools, paxel and brimstone armor. The last two tests drive
 * the brimstone set's tick behaviour, building a fresh player per case through wearBrimstone and
 * strengthAfterTick. Tests share nothing beyond what loading the mod sets up, and amount sums
 * attribute modifiers for the numeric checks.
 */
package com.fensaria.evolvedrpg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fensaria.evolvedrpg.block.BrimstoneBlockBlock;
import com.fensaria.evolvedrpg.entity.FrozenCrabEntity;
import com.fensaria.evolvedrpg.item.BlackstoneAxeItem;
import com.fensaria.evolvedrpg.item.BlackstoneHoeItem;
import com.fensaria.evolvedrpg.item.BlackstonePickaxeItem;
import com.fensaria.evolvedrpg.item.BlackstoneShovelItem;
import com.fensaria.evolvedrpg.item.BlackstoneSwordItem;
import com.fensaria.evolvedrpg.item.BrimstoneArmorItem;
import com.fensaria.evolvedrpg.item.BrimstoneItem;
import com.fensaria.evolvedrpg.item.BrimstonePickaxeItem;
import com.fensaria.evolvedrpg.item.BrimstoneSwordItem;
import com.fensaria.evolvedrpg.item.GryllotalpaPaxelItem;
import com.fensaria.evolvedrpg.itemgroup.EvolvedArmorItemGroup;
import com.fensaria.evolvedrpg.itemgroup.EvolvedBlocksItemGroup;
import com.fensaria.evolvedrpg.itemgroup.EvolvedMaterialsItemGroup;
import com.fensaria.evolvedrpg.itemgroup.EvolvedToolsItemGroup;
import com.fensaria.evolvedrpg.itemgroup.EvolvedWeaponsItemGroup;
import com.fensaria.evolvedrpg.procedures.BrimstoneArmorBodyTickEventProcedure;
import com.google.common.collect.Multimap;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TieredItem;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void modLoadsItsElementsInSortOrderAndFillsHolders() {
		// Presence is checked with instanceof rather than by position, so these assertions hold
		// wherever sortid places each element.
		List<EvolvedRpgModElements.ModElement> elements = Game.load().elements.getElements();
		assertTrue(elements.stream().anyMatch(e -> e instanceof BrimstoneArmorItem));
		assertTrue(elements.stream().anyMatch(e -> e instanceof GryllotalpaPaxelItem));
		assertTrue(elements.stream().anyMatch(e -> e instanceof FrozenCrabEntity));
		// Comparing each neighbouring pair proves a non-decreasing order; equal sortids are
		// allowed, and a list of zero or one element passes without any check.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
		// assertSame, not assertEquals: the registry lookup by id must return the very object the
		// element stored in its static holder.
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("evolved_rpg:brimstone_block")), BrimstoneBlockBlock.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("evolved_rpg:brimstone")), BrimstoneItem.block);
		// A stack of the block must resolve to a BlockItem whose block is the holder's block
		// again, so the block element also registered an item for it.
		assertSame(BrimstoneBlockBlock.block, ((net.minecraft.item.BlockItem) new ItemStack(BrimstoneBlockBlock.block).func_77973_b()).func_179223_d());
		assertNotNull(BrimstoneArmorItem.body);
		assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("evolved_rpg:frozen_crab")), FrozenCrabEntity.entity);
		// The crab's init, run by common setup, queues its attributes.
		assertTrue(GlobalEntityTypeAttributes.func_233837_b_(FrozenCrabEntity.entity));
	}

	@Test
	void tabsHaveTheirLabelsIconsAndItems() {
		// Called only so the mod is loaded before the static tab and item holders are read; the
		// returned instance is not used.
		Game.load();
		assertEquals("tabevolved_armor", EvolvedArmorItemGroup.tab.func_200300_c());
		// Each tab's icon is compared by the item behind its icon stack, so a tab showing any
		// other item fails.
		assertSame(BrimstoneArmorItem.body, EvolvedArmorItemGroup.tab.func_151244_d().func_77973_b());
		assertSame(BrimstonePickaxeItem.block, EvolvedToolsItemGroup.tab.func_151244_d().func_77973_b());
		assertSame(BrimstoneSwordItem.block, EvolvedWeaponsItemGroup.tab.func_151244_d().func_77973_b());
		assertSame(BrimstoneItem.block, EvolvedMaterialsItemGroup.tab.func_151244_d().func_77973_b());
		// The block tab's icon is matched against the item a stack of the block resolves to,
		// because the block itself is not an Item.
		assertSame(new ItemStack(BrimstoneBlockBlock.block).func_77973_b(), EvolvedBlocksItemGroup.tab.func_151244_d().func_77973_b());
		// From here each item's tab must be the tab instance itself: tools and the paxel in tools,
		// the sword in weapons, the block's item in blocks, the material in materials, the helmet
		// in armor.
		assertSame(EvolvedToolsItemGroup.tab, BlackstoneAxeItem.block.func_77640_w());
		assertSame(EvolvedToolsItemGroup.tab, GryllotalpaPaxelItem.block.func_77640_w());
		assertSame(EvolvedWeaponsItemGroup.tab, BlackstoneSwordItem.block.func_77640_w());
		assertSame(EvolvedBlocksItemGroup.tab, new ItemStack(BrimstoneBlockBlock.block).func_77973_b().func_77640_w());
		assertSame(EvolvedMaterialsItemGroup.tab, BrimstoneItem.block.func_77640_w());
		assertSame(EvolvedArmorItemGroup.tab, BrimstoneArmorItem.helmet.func_77640_w());
	}

	@Test
	void blackstoneToolsCarryTheirTierAndMainHandModifiers() {
		Game.load();
		// The loop applies the shared checks to all five tools; only the axe's own numbers are
		// checked after it.
		for (Item tool : new Item[]{BlackstoneAxeItem.block, BlackstoneHoeItem.block, BlackstonePickaxeItem.block, BlackstoneShovelItem.block,
				BlackstoneSwordItem.block}) {
			// The item's enchantability must equal the value its tier reports, so none of these
			// tools answers with a value of its own.
			assertEquals(((TieredItem) tool).func_200891_e().func_200927_e(), tool.func_77619_b());
			assertTrue(tool.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
			// Exactly two main-hand modifiers and none in the off hand; amount below then reads
			// them per attribute.
			assertEquals(2, tool.func_111205_h(EquipmentSlotType.MAINHAND).size());
		}
		IItemTier axe = ((TieredItem) BlackstoneAxeItem.block).func_200891_e();
		// The axe's tier values are checked directly: 156, efficiency 5 and harvest level 1.
		assertEquals(156, axe.func_200926_a());
		assertEquals(5f, axe.func_200928_b());
		assertEquals(1, axe.func_200925_d());
		// amount sums every modifier on an attribute, so 8 and -3.2 pass however the item splits
		// them; 1e-6 absorbs float-to-double rounding.
		assertEquals(8, amount(BlackstoneAxeItem.block.func_111205_h(EquipmentSlotType.MAINHAND), Attributes.field_233823_f_), 1e-6);
		assertEquals(-3.2, amount(BlackstoneAxeItem.block.func_111205_h(EquipmentSlotType.MAINHAND), Attributes.field_233825_h_), 1e-6);
	}

	@Test
	void paxelHarvestsLowBlocksAndWearsOnUse() {
		Game.load();
		ServerWorld world = Game.world();
		ServerPlayerEntity player = Game.player(world);
		Item paxel = GryllotalpaPaxelItem.block;
		ItemStack stack = new ItemStack(paxel);
		// Both blocks share a material and differ only in harvest level, 1 and 2, so the paxel's
		// answers on them pin its own harvest level at 1.
		Block soft = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).harvestLevel(1));
		Block hard = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).harvestLevel(2));
		assertTrue(paxel.func_150897_b(soft.func_176223_P()));
		assertFalse(paxel.func_150897_b(hard.func_176223_P()));
		// The speed of 7 is returned even for the block the paxel cannot harvest.
		assertEquals(7f, paxel.func_150893_a(stack, hard.func_176223_P()));
		// A second, fresh player is the one hit, then the hard block is mined once; each use wears
		// the stack by one, giving the damage of 2 checked next.
		paxel.func_77644_a(stack, Game.player(world), player);
		paxel.func_179218_a(stack, world, hard.func_176223_P(), new BlockPos(0, 0, 0), player);
		assertEquals(2, stack.func_77952_i());
		assertEquals(300, stack.func_77958_k());
		assertEquals(3, amount(paxel.func_111205_h(EquipmentSlotType.MAINHAND), Attributes.field_233823_f_), 1e-6);
		assertEquals(-2.9, amount(paxel.func_111205_h(EquipmentSlotType.MAINHAND), Attributes.field_233825_h_), 1e-6);
		assertTrue(paxel.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
	}

	@Test
	void brimstoneArmorHasItsMaterialsNumbers() {
		Game.load();
		// The arrays pair by index with pieces: helmet, body, legs, boots.
		int[] durability = {275, 400, 375, 325};
		int[] armor = {3, 8, 6, 3};
		Item[] pieces = {BrimstoneArmorItem.helmet, BrimstoneArmorItem.body, BrimstoneArmorItem.legs, BrimstoneArmorItem.boots};
		for (int i = 0; i < 4; i++) {
			ArmorItem piece = (ArmorItem) pieces[i];
			// Each piece's modifiers are read for the slot the piece itself reports.
			Multimap<Attribute, AttributeModifier> modifiers = piece.func_111205_h(piece.func_185083_B_());
			assertEquals(durability[i], new ItemStack(piece).func_77958_k());
			assertEquals(armor[i], amount(modifiers, Attributes.field_233826_i_), 1e-6);
			// Every piece also adds exactly 1 to a second attribute, whatever its armor value.
			assertEquals(1, amount(modifiers, Attributes.field_233827_j_), 1e-6);
			assertEquals(9, piece.func_77619_b());
			// Repair succeeds with brimstone and is refused for an unrelated item.
			assertTrue(piece.func_82789_a(new ItemStack(piece), new ItemStack(BrimstoneItem.block)));
			assertFalse(piece.func_82789_a(new ItemStack(piece), new ItemStack(BlackstoneAxeItem.block)));
		}
	}

	@Test
	void brimstoneSetGivesStrengthOnlyInSunlight() {
		ServerWorld world = Game.world();
		// The first case must give strength, so a fresh world is expected to be in daylight with
		// open sky over the wearer.
		assertTrue(strengthAfterTick(world, true));
		// Time 13000 is the night case; 1000 below restores day so the roof is the only change in
		// the next case.
		world.func_72877_b(13000);
		assertFalse(strengthAfterTick(world, true), "at night");
		world.func_72877_b(1000);
		// The wearer stands at -0.5, in block column -1.
		world.func_180501_a(new BlockPos(-1, 70, -1), Blocks.field_150322_A.func_176223_P(), 3);
		// The roof block sits at y 70, six above the wearer's feet at 64, in the wearer's own
		// column.
		assertFalse(strengthAfterTick(world, true), "under a roof");
		// A fresh world leaves the roof behind; without the helmet the set is incomplete and no
		// strength may follow.
		assertFalse(strengthAfterTick(Game.world(), false), "without the helmet");
	}

	@Test
	void brimstoneTickWarnsAndDoesNothingWithoutItsWorld() {
		ServerWorld world = Game.world();
		ServerPlayerEntity player = wearBrimstone(world, true);
		// The map holds the entity and coordinates but no world entry, which the procedure must
		// report by name.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", player);
		dependencies.put("x", 0.0);
		dependencies.put("y", 64.0);
		dependencies.put("z", 0.0);
		List<String> warnings = Game.warnings(() -> BrimstoneArmorBodyTickEventProcedure.executeProcedure(dependencies));
		// Exactly one warning with that text; Game.warnings raises the logger to WARN only while
		// the action runs and restores its level afterwards.
		assertEquals(Collections.singletonList("Failed to load dependency world for procedure BrimstoneArmorBodyTickEvent!"), warnings);
		// The procedure stops after warning, so the player still has no strength.
		assertFalse(player.func_70644_a(Effects.field_76420_g));
	}

	private static boolean strengthAfterTick(ServerWorld world, boolean helmet) {
		// Each call builds a new player in the given world, so players from earlier cases stay
		// there.
		ServerPlayerEntity player = wearBrimstone(world, helmet);
		// One player tick must be enough for the effect to appear.
		player.func_70071_h_();
		return player.func_70644_a(Effects.field_76420_g);
	}

	private static ServerPlayerEntity wearBrimstone(ServerWorld world, boolean helmet) {
		ServerPlayerEntity player = Game.player(world);
		// -0.5 puts the player at the centre of block column -1 on both x and z, the column the
		// sunlight test roofs.
		player.func_70107_b(-0.5, 64, -0.5);
		// The helmet is optional so the incomplete-set case can drop it; the other three pieces
		// are always worn.
		if (helmet)
			player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(BrimstoneArmorItem.helmet));
		player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(BrimstoneArmorItem.body));
		player.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(BrimstoneArmorItem.legs));
		player.func_184201_a(EquipmentSlotType.FEET, new ItemStack(BrimstoneArmorItem.boots));
		return player;
	}

	private static double amount(Multimap<Attribute, AttributeModifier> modifiers, Attribute attribute) {
		// Sums the amounts of every modifier on the attribute; an attribute with none yields 0.
		return modifiers.get(attribute).stream().mapToDouble(AttributeModifier::func_111164_d).sum();
	}
}
