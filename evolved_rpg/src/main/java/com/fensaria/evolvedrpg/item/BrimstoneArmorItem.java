/*
 * Defines the brimstone armor set from one shared anonymous material, four item suppliers added to
 * elements.items, and holder fields that Forge fills after registration. None of the pieces adds a
 * tooltip line. On every armor tick the chestplate sends the wearer, the world and three
 * coordinates read from the wearer to BrimstoneArmorBodyTickEventProcedure.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedArmorItemGroup;
import com.fensaria.evolvedrpg.procedures.BrimstoneArmorBodyTickEventProcedure;

import java.util.HashMap;
import java.util.Map;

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
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EvolvedRpgModElements.ModElement.Tag
public class BrimstoneArmorItem extends EvolvedRpgModElements.ModElement {
    /**
     * Null until Forge injects the item registered under this id; the path must match the helmet's
     * setRegistryName call.
     */
    @ObjectHolder("evolved_rpg:brimstone_armor_helmet")
    public static final Item helmet = null;
    @ObjectHolder("evolved_rpg:brimstone_armor_chestplate")
    public static final Item body = null;
    @ObjectHolder("evolved_rpg:brimstone_armor_leggings")
    public static final Item legs = null;
    @ObjectHolder("evolved_rpg:brimstone_armor_boots")
    public static final Item boots = null;
    public BrimstoneArmorItem(EvolvedRpgModElements instance) {
        super(instance, 41);
    }

    @Override
    public void initElements() {
        IArmorMaterial armormaterial = new IArmorMaterial() {
            public int func_200896_a(EquipmentSlotType slot) {
                // Four-entry table indexed by the slot's func_188454_b value and scaled by 25, so
                // index 1 gives 15 * 25 = 375; an index outside 0 to 3 throws.
                return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
            }
            public int func_200902_b(EquipmentSlotType slot) {
                return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
            }

            public int func_200900_a() {
                return 9;
            }

            public SoundEvent func_200899_b() {
                return ForgeRegistries.SOUND_EVENTS
                        .getValue(new ResourceLocation("item.armor.equip_iron"));
            }

            public Ingredient func_200898_c() {
                // Builds the Ingredient from BrimstoneItem.block at call time, so the result
                // depends on that holder having been filled.
                return Ingredient.func_193369_a(
                        new ItemStack(BrimstoneItem.block, 1));
            }

            // Present only in the client distribution; server-side callers would fail to find it.
            @OnlyIn(Dist.CLIENT)
            public String func_200897_d() {
                return "brimstone_armor";
            }

            public float func_200901_e() {
                return 1f;
            }

            @Override
            public float func_230304_f_() {
                return 0f;
            }
        };
        // Each supplier captures the single armormaterial instance; the ArmorItem itself is
        // created only when the registry calls the supplier.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                // Leggings use texture layer 2 and the other three slots use layer 1.
                return "evolved_rpg:textures/models/armor/brimstone__layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("brimstone_armor_helmet"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "evolved_rpg:textures/models/armor/brimstone__layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }

            @Override
            public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
                // The three positions are read once at the start of the tick and stored as boxed
                // Double values, so the procedure gets a snapshot rather than live coordinates.
                double x = entity.func_226277_ct_();
                double y = entity.func_226278_cu_();
                double z = entity.func_226281_cx_();
                // The keys are plain strings that the procedure looks up; renaming one here
                // without changing the procedure breaks that lookup.
                Map<String, Object> dependencies = new HashMap<>();
                dependencies.put("entity", entity);
                dependencies.put("x", x);
                dependencies.put("y", y);
                dependencies.put("z", z);
                dependencies.put("world", world);
                BrimstoneArmorBodyTickEventProcedure.executeProcedure(dependencies);
            }
        }.setRegistryName("brimstone_armor_chestplate"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "evolved_rpg:textures/models/armor/brimstone__layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("brimstone_armor_leggings"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(EvolvedArmorItemGroup.tab)) {
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "evolved_rpg:textures/models/armor/brimstone__layer_"
                        + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("brimstone_armor_boots"));
    }
}
