/*
 * Registers an axe built on an inline tier. The tier gives 845 uses, efficiency 9, damage bonus 7,
 * level 3 and enchantability 15, and it repairs with an everice gem. Each hit runs the superclass
 * hit handling first. It then passes the struck entity and the attacker to
 * EvericeChakramHitProcedure and returns the superclass result.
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
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EvolvedRpgModElements.ModElement.Tag
public class EvericeAxeItem extends EvolvedRpgModElements.ModElement {
	/**
	 * Forge injects the registered axe here by id; the field is null before that.
	 */
	@ObjectHolder("evolved_rpg:everice_axe")
	public static final Item block = null;

	public EvericeAxeItem(EvolvedRpgModElements instance) {
		super(instance, 29);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new AxeItem(new IItemTier() {
					// These tier values feed the AxeItem constructor below; the damage value is
					// added to the constructor's own damage argument.
					public int func_200926_a() {
						return 845;
					}

					public float func_200928_b() {
						return 9f;
					}

					public float func_200929_c() {
						return 7f;
					}

					public int func_200925_d() {
						return 3;
					}

					public int func_200927_e() {
						return 15;
					}

					public Ingredient func_200924_f() {
						// EvericeGemItem.block is read only when the repair ingredient is
						// requested, so the gem holder must be filled by then.
						return Ingredient
								.func_193369_a(new ItemStack(EvericeGemItem.block, 1));
					}
				}, 1f, -3.1f, new Item.Properties().func_200916_a(EvolvedToolsItemGroup.tab)) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						list.add(new StringTextComponent("reduces enemie atack and movement speed per each everice armor part"));
					}

					@Override
					public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
						// The superclass result is kept and returned after the procedure runs, so
						// the procedure cannot change what is returned.
						boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
						{
							Map<String, Object> $_dependencies = new HashMap<>();
							// The struck entity goes under "entity" and the attacker under
							// "sourceentity", the keys the procedure receives.
							$_dependencies.put("entity", entity);
							$_dependencies.put("sourceentity", sourceentity);
							EvericeChakramHitProcedure.executeProcedure($_dependencies);
						}
						return retval;
					}
				}.setRegistryName("everice_axe"));
	}
}
