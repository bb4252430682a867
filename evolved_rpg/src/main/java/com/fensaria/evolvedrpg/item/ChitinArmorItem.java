/*
 * Defines the chitin armor set from a single anonymous material and four suppliers whose items all
 * share that material. Every piece appends the same tooltip line and selects a texture layer by
 * slot. Only the chestplate overrides onArmorTick, passing its wearer alone to
 * ChitinArmorTickProcedure on each tick. Forge fills the static holder fields once the items named
 * in the suppliers are registered.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedArmorItemGroup;
import com.fensaria.evolvedrpg.procedures.ChitinArmorTickProcedure;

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
public class ChitinArmorItem extends EvolvedRpgModElements.ModElement {
    /**
     * Null until Forge injects the item registered with this id, which must match the helmet
     * supplier's registry name.
     */
    @ObjectHolder("evolved_rpg:chitin_armor_helmet")
    public static final Item helmet = null;
    @ObjectHolder("evolved_rpg:chitin_armor_chestplate")
    public static final Item body = null;
    @ObjectHolder("evolved_rpg:chitin_armor_leggings")
    public static final Item legs = null;
    @ObjectHolder("evolved_rpg:chitin_armor_boots")
    public static final Item boots = null;

    public ChitinArmorItem(EvolvedRpgModElements instance) {
        super(instance, 42);
    }

    @Override
    public void initElements() {
        // One instance serves all four pieces, since every supplier lambda captures this local.
        IArmorMaterial armormaterial = new IArmorMaterial() {
            public int func_200896_a(EquipmentSlotType slot) {
                // Four-entry table indexed by the slot's func_188454_b value and multiplied by 25;
                // index 3 gives 11 * 25 = 275, and an index past 3 throws
                // ArrayIndexOutOfBoundsException.
                return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
            }

            public int func_200902_b(EquipmentSlotType slot) {
                // Unscaled table that is one or two lower per slot than the black chitin one:
                // index 2 returns 6 here against 8 there.
                return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
            }

            public int func_200900_a() {
                return 9;
            }

            public SoundEvent func_200899_b() {
                return ForgeRegistries.SOUND_EVENTS
                        .getValue(new ResourceLocation("item.armor.equip_leather"));
            }

            public Ingredient func_200898_c() {
                // Uses ScorpionChitinItem.block, read on each call, so that holder must already be
                // injected when this runs.
                return Ingredient.func_193369_a(
                        new ItemStack(ScorpionChitinItem.block, 1));
            }

            // Stripped outside the client distribution, so server code cannot call it.
            @OnlyIn(Dist.CLIENT)
            public String func_200897_d() {
                return "chitin_armor";
            }

            public float func_200901_e() {
                // Returns 0.2f, a tenth of the black chitin material's 2f.
                return 0.2f;
            }

            @Override
            public float func_230304_f_() {
                return 0f;
            }
        };
        // The ArmorItem is constructed only when the registry invokes this supplier, and
        // setRegistryName then names that instance.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {

            @Override
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                // Appended after the superclass entries; the text is shown exactly as written,
                // with no translation key.
                list.add(new StringTextComponent("full set garants poison protection"));
            }

            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                // LEGS gets layer 2 and all other slots get layer 1, so the texture file names
                // need the double underscore used here.
                return "evolved_rpg:textures/models/armor/chitin__layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("chitin_armor_helmet"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {

            @Override
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                list.add(new StringTextComponent("full set garants poison protection"));
            }

            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "evolved_rpg:textures/models/armor/chitin__layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }

            @Override
            public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
                // Only the entity is passed on.
                Map<String, Object> dependencies = new HashMap<>();
                // A new map is built on each tick, and the procedure finds the wearer under the
                // key entity.
                dependencies.put("entity", entity);
                ChitinArmorTickProcedure.executeProcedure(dependencies);
            }
        }.setRegistryName("chitin_armor_chestplate"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {

            @Override
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                list.add(new StringTextComponent("full set garants poison protection"));
            }

            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "evolved_rpg:textures/models/armor/chitin__layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("chitin_armor_leggings"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {

            @Override
            public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
                super.func_77624_a(itemstack, world, list, flag);
                list.add(new StringTextComponent("full set garants poison protection"));
            }

            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "evolved_rpg:textures/models/armor/chitin__layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("chitin_armor_boots"));
    }
}
