/*
 * Defines a four-piece armor set that shares one anonymous material, and adds one supplier per
 * piece to elements.items during initElements. The static holder fields stay null until Forge
 * injects the items whose names the suppliers set, so other code should read them only after
 * registration. Every piece adds the same tooltip line and picks its texture layer by slot. Only
 * the chestplate forwards each armor tick to BlackChitinArmorTickProcedure, with the wearer as its
 * sole dependency.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedArmorItemGroup;
import com.fensaria.evolvedrpg.procedures.BlackChitinArmorTickProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EvolvedRpgModElements.ModElement.Tag
public class BlackChitinArmorItem extends EvolvedRpgModElements.ModElement {
    /**
     * Forge fills this final field with the item registered under this id; it reads as null before
     * that, and the path must stay equal to the name set on the helmet supplier.
     */
    @ObjectHolder("evolved_rpg:black_chitin_armor_helmet")
    public static final Item helmet = null;
    @ObjectHolder("evolved_rpg:black_chitin_armor_chestplate")
    public static final Item body = null;
    @ObjectHolder("evolved_rpg:black_chitin_armor_leggings")
    public static final Item legs = null;
    @ObjectHolder("evolved_rpg:black_chitin_armor_boots")
    public static final Item boots = null;

    public BlackChitinArmorItem(EvolvedRpgModElements instance) {
        super(instance, 54);
    }

    @Override
    public void initElements() {
        // Created once per initElements call and captured by all four suppliers, so every piece
        // shares these values.
        IArmorMaterial armormaterial = new IArmorMaterial() {
            public int func_200896_a(EquipmentSlotType slot) {
                // Indexes a four-entry table by the slot's func_188454_b value and scales the
                // entry by 35; index 2, for example, gives 16 * 35 = 560. An index outside 0 to 3
                // throws ArrayIndexOutOfBoundsException.
                return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 35;
            }

            public int func_200902_b(EquipmentSlotType slot) {
                // Unscaled per-slot table with the same indexing, so index 2 returns 8 here.
                return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
            }

            public int func_200900_a() {
                return 15;
            }

            public SoundEvent func_200899_b() {
                return ForgeRegistries.SOUND_EVENTS
                        .getValue(new ResourceLocation("item.armor.equip_leather"));
            }

            public Ingredient func_200898_c() {
                // BlackChitinItem.block is read each time this runs, not when the material is
                // built, so the result depends on that holder having already been injected.
                return Ingredient.func_193369_a(
                        new ItemStack(BlackChitinItem.block, 1));
            }

            // Forge removes this method outside the client distribution, so server-side code must
            // not call it.
            @OnlyIn(Dist.CLIENT)
            public String func_200897_d() {
                return "black_chitin_armor";
            }

            public float func_200901_e() {
                return 2f;
            }

            @Override
            public float func_230304_f_() {
                return 0f;
            }
        };
        // The lambda defers construction: the ArmorItem is built only when the registry invokes
        // the supplier, and setRegistryName then runs on that new instance.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {

            @Override
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                // Added after the superclass lines, so it follows whatever they contributed.
                list.add(new StringTextComponent("full set provides poison and wither protection"));
            }

            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                // LEGS selects layer 2 and every other slot selects layer 1; the texture files
                // must use the double underscore written in this path.
                return "evolved_rpg:textures/models/armor/black_chitin__layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("black_chitin_armor_helmet"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {

            @Override
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                list.add(new StringTextComponent("full set provides poison and wither protection"));
            }

            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "evolved_rpg:textures/models/armor/black_chitin__layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }

            // Unlike the other three pieces, the chestplate forwards its tick, so the procedure is
            // reached through this piece alone.
            @Override
            public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
                // The procedure receives only the entity.
                Map<String, Object> dependencies = new HashMap<>();
                dependencies.put("entity", entity);
                // A fresh map is built on each tick, and the procedure looks up its input by the
                // string key, so the key entity must match the key it reads.
                BlackChitinArmorTickProcedure.executeProcedure(dependencies);
            }
        }.setRegistryName("black_chitin_armor_chestplate"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {

            @Override
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                list.add(new StringTextComponent("full set provides poison and wither protection"));
            }

            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "evolved_rpg:textures/models/armor/black_chitin__layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("black_chitin_armor_leggings"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {

            @Override
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                list.add(new StringTextComponent("full set provides poison and wither protection"));
            }

            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "evolved_rpg:textures/models/armor/black_chitin__layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("black_chitin_armor_boots"));
    }
}
