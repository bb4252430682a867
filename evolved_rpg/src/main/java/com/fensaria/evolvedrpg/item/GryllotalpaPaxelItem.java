/*
 * Defines a paxel on a plain Item with no tier, so every tool behaviour is coded by hand. In the
 * main hand it adds 3 and -2.9 to two attributes on top of the inherited modifiers. It can harvest
 * any block whose Forge harvest level is at most 1, returns 7 from func_150893_a for every block,
 * and charges 1 to the stack through func_222118_a on each hit and each block broken.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedToolsItemGroup;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EvolvedRpgModElements.ModElement.Tag
public class GryllotalpaPaxelItem extends EvolvedRpgModElements.ModElement {

	@ObjectHolder("evolved_rpg:gryllotalpa_paxel")
	public static final Item block = null;

	public GryllotalpaPaxelItem(EvolvedRpgModElements instance) {
		super(instance, 171);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("gryllotalpa_paxel"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Built with func_200918_c(300) and the tools tab; with no tier involved, every number
			// in this class is hard-coded.
			super(new Item.Properties().func_200916_a(EvolvedToolsItemGroup.tab).func_200918_c(300));
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand gets the extra modifiers; every other slot returns the inherited
			// map unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Inherited modifiers are copied first, so the two additions join them rather than
				// replace them; field_111210_e and field_185050_h are inherited UUID fields.
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_,
				 new AttributeModifier(field_111210_e, "Tool modifier", 3, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier",
				 -2.9, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}

		@Override
		public boolean func_150897_b(BlockState state) {
			// Levels 0 and 1 pass and 2 or higher fail; a negative harvest level also passes.
			return 1 >= state.getHarvestLevel();
		}

		@Override
		public float func_150893_a(ItemStack stack, BlockState state) {
			// The same 7f for every stack and block state, with no check of the block's tool type.
			return 7f;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// The callback calls func_213361_c with MAINHAND on the holder; this method and the
			// block method both return true.
			itemstack.func_222118_a(1, sourceentity, p -> p.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState state, BlockPos pos,
		 LivingEntity entity) {
			itemstack.func_222118_a(1, entity, p -> p.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 15;
		}
	}
}
