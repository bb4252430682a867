/*
 * Registers a shovel on an inline tier. The tier gives 845 uses, efficiency 9, damage bonus 1,
 * level 3 and enchantability 15, and it repairs with one everice gem. Each hit lets the superclass
 * handle the hit, then hands the target and the attacker to EvericeChakramHitProcedure before
 * returning the superclass result.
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
public class EvericeShovelItem extends EvolvedRpgModElements.ModElement {
	/**
	 * Forge fills this holder with the registered shovel; it reads null before injection.
	 */
	@ObjectHolder("evolved_rpg:everice_shovel")
	public static final Item block = null;

	public EvericeShovelItem(EvolvedRpgModElements instance) {
		super(instance, 30);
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
						// This bonus adds to the constructor's damage argument below, so the
						// shovel deals 1 + 1 = 2 over the player's base.
						return 1f;
					}

					public int func_200925_d() {
						return 3;
					}

					public int func_200927_e() {
						return 15;
					}

					public Ingredient func_200924_f() {
						// A stack of one gem defines the repair ingredient; the gem holder must
						// already be injected when this is called.
						return Ingredient
								.func_193369_a(new ItemStack(EvericeGemItem.block, 1));
					}
				}, 1f, -2.8f, new Item.Properties().func_200916_a(EvolvedToolsItemGroup.tab)) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						list.add(new StringTextComponent("reduces enemie atack and movement speed per each everice armor part"));
					}

					@Override
					public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
						// Calling super first keeps the vanilla hit handling in place before the
						// procedure runs.
						boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
						{
							Map<String, Object> $_dependencies = new HashMap<>();
							// The entity that was hit goes under "entity" and the wielder under
							// "sourceentity"; the procedure is not given the stack or the world.
							$_dependencies.put("entity", entity);
							$_dependencies.put("sourceentity", sourceentity);
							EvericeChakramHitProcedure.executeProcedure($_dependencies);
						}
						return retval;
					}
				}.setRegistryName("everice_shovel"));
	}
}
