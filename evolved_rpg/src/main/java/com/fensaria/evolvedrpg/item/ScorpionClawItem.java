/*
 * Element with sort id 62 whose supplier builds a SwordItem in the weapons tab on its own tier,
 * with ScorpionChitinItem.block as the tier's ingredient. Its anonymous subclass overrides the hit
 * callback, running the normal handling first and then handing the hit and attacking entities on.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedWeaponsItemGroup;
import com.fensaria.evolvedrpg.procedures.ScorpionClawLivingEntityIsHitWithToolProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the scorpion claw; a hit also runs ScorpionClawLivingEntityIsHitWithToolProcedure, so a
 * second claw in the off hand strikes too.
 */
@EvolvedRpgModElements.ModElement.Tag
public class ScorpionClawItem extends EvolvedRpgModElements.ModElement {
	@ObjectHolder("evolved_rpg:scorpion_claw")
	public static final Item block = null;

	public ScorpionClawItem(EvolvedRpgModElements instance) {
		super(instance, 62);
	}

	@Override
	public void initElements() {
		// The first four tier values (250, 6, 2, 2) are at or below the brimstone sword's (900, 9,
		// 2, 3).
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				// Enchantability 9, matching the chitin armor.
				return 9;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(ScorpionChitinItem.block, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(EvolvedWeaponsItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The superclass result is kept and returned unchanged, so the procedure adds
				// behaviour without changing what the hit reports.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				// A new map is built on every hit; its keys must match the names the procedure
				// looks up.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				ScorpionClawLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("scorpion_claw"));
	}
}
