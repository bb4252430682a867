/*
 * Registers a ShovelItem under the id everice_hoe. Its inline tier gives 845 uses, efficiency 9,
 * damage bonus -1, level 3 and enchantability 15, and it repairs with an everice gem. Every hit
 * runs the superclass handling, then sends the struck entity and the attacker to
 * EvericeChakramHitProcedure.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedToolsItemGroup;
import com.fensaria.evolvedrpg.procedures.EvericeChakramHitProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EvolvedRpgModElements.ModElement.Tag
public class EvericeHoeItem extends EvolvedRpgModElements.ModElement {
	/**
	 * Forge injects the item registered as everice_hoe here; the field is null before that.
	 */
	@ObjectHolder("evolved_rpg:everice_hoe")
	public static final Item block = null;

	public EvericeHoeItem(EvolvedRpgModElements instance) {
		super(instance, 31);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new ShovelItem(new IItemTier() {
					public int func_200926_a() {
						return 845;
					}

					public float func_200928_b() {
						return 9f;
					}

					public float func_200929_c() {
						// The negative bonus offsets the constructor's damage argument below,
						// giving 1 + (-1) = 0 damage over the player's base.
						return -1f;
					}

					public int func_200925_d() {
						return 3;
					}

					public int func_200927_e() {
						return 15;
					}

					public Ingredient func_200924_f() {
						// The gem is read through its holder at call time, so the repair
						// ingredient needs EvericeGemItem registered first.
						return Ingredient
								.func_193369_a(new ItemStack(EvericeGemItem.block, 1));
					}
				}, 1f, -2.1f, new Item.Properties().func_200916_a(EvolvedToolsItemGroup.tab)) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						list.add(new StringTextComponent("reduces enemie atack and movement speed per each everice armor part"));
					}

					@Override
					public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
						// The procedure runs after the superclass hit handling, and its effects do
						// not change the boolean passed back.
						boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
						{
							Map<String, Object> $_dependencies = new HashMap<>();
							// Target and attacker are keyed as "entity" and "sourceentity",
							// matching what the procedure reads in the other tools.
							$_dependencies.put("entity", entity);
							$_dependencies.put("sourceentity", sourceentity);
							EvericeChakramHitProcedure.executeProcedure($_dependencies);
						}
						return retval;
					}
				}.setRegistryName("everice_hoe"));
	}
}
