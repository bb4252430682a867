/*
 * Registers a single item whose two simple overrides return UseAction.SPEAR and a use length of
 * 72000. When func_77615_a runs for a ServerPlayerEntity and world.field_72995_K is false, the
 * player, world, stack, position and a damage value of 5 are handed to HammerSmashProcedure. While
 * the item is in the main hand it adds a +7.0 and a -2.6 modifier on top of the base attributes.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedWeaponsItemGroup;
import com.fensaria.evolvedrpg.procedures.HammerSmashProcedure;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@EvolvedRpgModElements.ModElement.Tag
public class BrimstoneHammerItem extends EvolvedRpgModElements.ModElement {
    /**
     * Injected by Forge after registration; the name matches the setRegistryName call in
     * ItemRanged.
     */
    @ObjectHolder("evolved_rpg:brimstone_hammer")
    public static final Item block = null;
    @ObjectHolder("evolved_rpg:entitybulletbrimstone_hammer")
    public static final EntityType arrow = null;

    public BrimstoneHammerItem(EvolvedRpgModElements instance) {
        super(instance, 84);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemRanged());
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void init(FMLCommonSetupEvent event) {

    }


    /**
     * Single item type for the hammer; its constructor sets the registry name itself, so the
     * supplier in initElements only needs to call new.
     */
    public static class ItemRanged extends Item {
        public ItemRanged() {
            super(new Item.Properties().func_200916_a(EvolvedWeaponsItemGroup.tab).func_200918_c(750));
            setRegistryName("brimstone_hammer");
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
            player.func_184598_c(hand);
            return new ActionResult<ItemStack>(ActionResultType.SUCCESS, player.func_184586_b(hand));
        }

        @Override
        public UseAction func_77661_b(ItemStack itemstack) {
            return UseAction.SPEAR;
        }

        @Override
        public int func_77626_a(ItemStack itemstack) {
            return 72000;
        }

        @Override
        public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
            // Only the main-hand slot gets the extra modifiers; every other slot returns the
            // superclass map unchanged.
            if (slot == EquipmentSlotType.MAINHAND) {
                ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
                // Base modifiers are copied first so the two additions stack on them instead of
                // replacing them; with ADDITION, 7.0 is added to the first attribute and 2.6 is
                // subtracted from the second.
                builder.putAll(super.func_111205_h(slot));
                builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Ranged item modifier", 7.0, AttributeModifier.Operation.ADDITION));
                builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Ranged item modifier", -2.6, AttributeModifier.Operation.ADDITION));
                // A new immutable multimap is built on every main-hand call.
                return builder.build();
            }
            return super.func_111205_h(slot);
        }

        @Override
        public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
            // Work happens only when world.field_72995_K is false and the user is a
            // ServerPlayerEntity; for any other living entity this does nothing.
            if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
                ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
                double x = entity.func_226277_ct_();
                double y = entity.func_226278_cu_();
                double z = entity.func_226281_cx_();
                // A float literal widened to double; the map later receives (int) 4.0 + 1 = 5 as
                // an Integer.
                double damage = 4f;

                // The world stored in the map comes from the entity's own field_70170_p, not from
                // the world parameter.
                World world_p = entityLiving.field_70170_p;
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", entity);
                $_dependencies.put("world", world_p);
                $_dependencies.put("itemstack", itemstack);
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                $_dependencies.put("damage", (int) damage + 1);

                HammerSmashProcedure.executeProcedure($_dependencies);
            }
        }
    }

}
