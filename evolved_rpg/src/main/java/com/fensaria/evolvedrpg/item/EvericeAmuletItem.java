/*
 * Registers one single-stack item. Using it collects the player, the held stack, the player's x,
 * y, z and the world into a map and hands them to EvericeAmuletRCProcedure. ItemToolCustom
 * supplies the shared base: 10 durability, destroy speed 1 on every block, 1 wear per broken block
 * and 2 per hit, no enchantability, and extra main-hand attack modifiers. initElements adds a
 * supplier for an anonymous subclass that adds the tooltip line and the use hook, so the item is
 * built only when that supplier is called.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedToolsItemGroup;
import com.fensaria.evolvedrpg.procedures.EvericeAmuletRCProcedure;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EvolvedRpgModElements.ModElement.Tag
public class EvericeAmuletItem extends EvolvedRpgModElements.ModElement {
	/**
	 * Forge fills this field with the item registered under this id; until injection it reads
	 * null.
	 */
	@ObjectHolder("evolved_rpg:everice_amulet")
	public static final Item block = null;

	public EvericeAmuletItem(EvolvedRpgModElements instance) {
		super(instance, 149);
	}

	@Override
	public void initElements() {
		// The lambda defers construction, and setRegistryName gives the item the same id the
		// holder above waits for.
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent(
						"Activates everice armor to become better then netherite for 3 minutes"));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The superclass result is kept and returned unchanged, so the procedure cannot
				// alter the returned action result; the stack passed on is the one inside that
				// result.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				// The player's current coordinates are sent as doubles under "x", "y" and "z",
				// beside the entity itself.
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					EvericeAmuletRCProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("everice_amulet"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// 10 durability; this also keeps the stack to one.
			super(new Item.Properties().func_200916_a(EvolvedToolsItemGroup.tab).func_200918_c(10));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Returns 1 for every block state, so mining speed never depends on the block.
			return 1;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos,
				LivingEntity entityLiving) {
			// Breaking a block costs 1 durability, and the callback plays the main-hand break
			// effect if the stack runs out; 10 durability allows ten blocks.
			stack.func_222118_a(1, entityLiving, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// A hit costs 2, so a fresh stack lasts five hits (5 × 2 = 10).
			stack.func_222118_a(2, attacker, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand gets the extra modifiers; every other slot falls through to the
			// superclass map.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// The inherited modifiers are copied first, so the two below are added alongside
				// them rather than in their place.
				builder.putAll(super.func_111205_h(equipmentSlot));
				// Additive modifiers: -2 attack damage and -4 attack speed, keyed by the UUID
				// fields inherited from Item.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", -2,
						AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -4,
						AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
