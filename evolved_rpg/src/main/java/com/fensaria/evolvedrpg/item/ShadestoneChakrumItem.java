/*
 * Defines a throwable chakrum weapon: the item, the projectile entity it launches, and the client
 * renderer and block model that draw the projectile. initElements queues suppliers for the item
 * and the entity type. The two @ObjectHolder fields are filled in from those registrations and are
 * then used by the item, the entity constructors, the renderer registration and both shoot
 * methods. Releasing the item on the server looks for a matching ammo stack, fires through the
 * first shoot overload, consumes ammo unless the creative flag is set, and then runs
 * ChakrumCoolDownProcedure. The client side registers CustomRender, which draws ModelChakrum, a
 * flat layer of unit cubes.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedWeaponsItemGroup;
import com.fensaria.evolvedrpg.procedures.ChakrumCoolDownProcedure;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EvolvedRpgModElements.ModElement.Tag
public class ShadestoneChakrumItem extends EvolvedRpgModElements.ModElement {
   /**
    * Forge injects the registered item into this field, so it stays null until registration has
    * run; "shadestone_chakrum" set in ItemRanged must match this path under the evolved_rpg
    * namespace.
    */
   @ObjectHolder("evolved_rpg:shadestone_chakrum")
   public static final Item block = null;
   /**
    * Receives the entity type registered as "entitybulletshadestone_chakrum" in initElements; the
    * renderer registration, the packet constructor and both shoot methods read it, so they only
    * work once it is injected.
    */
   @ObjectHolder("evolved_rpg:entitybulletshadestone_chakrum")
   public static final EntityType arrow = null;

   /**
    * Passes the mod element holder and the number 38 to the base ModElement; this class adds no
    * state of its own.
    */
   public ShadestoneChakrumItem(EvolvedRpgModElements instance) {
      super(instance, 38);
   }

   /**
    * Registers suppliers rather than instances, so the item and the entity type are only built
    * when the element lists are consumed.
    */
   public void initElements() {
      this.elements.items.add(() -> {
         return new ShadestoneChakrumItem.ItemRanged();
      });
      this.elements.entities.add(() -> {
         // Entities of this type get velocity updates, a tracking range of 64 and an update
         // interval of 1, so clients follow the fast projectile every tick; the custom client
         // factory builds client copies through the packet constructor; the size is 0.5 by 0.5,
         // and the id string matches the registry name and the @ObjectHolder path.
         return EntityType.Builder.<ShadestoneChakrumItem.ArrowCustomEntity>func_220322_a(ShadestoneChakrumItem.ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ShadestoneChakrumItem.ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletshadestone_chakrum").setRegistryName("entitybulletshadestone_chakrum");
      });
   }

   /**
    * Client-only; it needs arrow to be injected already, because the renderer factory is keyed on
    * that entity type.
    */
   @OnlyIn(Dist.CLIENT)
   public void init(FMLCommonSetupEvent event) {
      RenderingRegistry.registerEntityRenderingHandler(arrow, (renderManager) -> {
         return new ShadestoneChakrumItem.CustomRender(renderManager);
      });
   }

   /**
    * The usable weapon item; its release method is also its firing path, and the same item serves
    * as its own ammunition.
    */
   public static class ItemRanged extends Item {
      public ItemRanged() {
         // Places the item in EvolvedWeaponsItemGroup.tab and passes 32 to the properties builder;
         // the registry name must match the "evolved_rpg:shadestone_chakrum" holder above.
         super((new Item.Properties()).func_200916_a(EvolvedWeaponsItemGroup.tab).func_200917_a(32));
         this.setRegistryName("shadestone_chakrum");
      }

      /**
       * Right-click only starts the use in the given hand and returns the held stack with SUCCESS;
       * no projectile is created until the use is released.
       */
      public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
         entity.func_184598_c(hand);
         return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
      }

      /**
       * Reports the DRINK use action for the held stack, whatever its contents.
       */
      public UseAction func_77661_b(ItemStack itemstack) {
         return UseAction.DRINK;
      }

      /**
       * Returns 72000 as the use duration, so the use effectively continues until the player lets
       * go, and that release triggers the firing method below.
       */
      public int func_77626_a(ItemStack itemstack) {
         return 72000;
      }

      /**
       * Runs when the use is released. timeLeft is never read, so a short hold fires just like a
       * long one, with the same fixed power.
       */
      public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
         // Only the server side, and only a ServerPlayerEntity, can fire; other living users and
         // client worlds fall through and do nothing.
         if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
            ServerPlayerEntity entity = (ServerPlayerEntity)entityLiving;
            // Looks for ammo with a predicate that accepts any stack of this same chakrum item,
            // comparing against the item of a fresh one-item stack.
            ItemStack stack = ShootableItem.func_220005_a(entity, (e) -> {
               return e.func_77973_b() == (new ItemStack(ShadestoneChakrumItem.block, 1)).func_77973_b();
            });
            // If the lookup returned the shared field_190927_a stack, meaning nothing matched, the
            // main inventory list is scanned from index 0 and the first matching stack is taken;
            // null entries are skipped.
            if (stack == ItemStack.field_190927_a) {
               for(int i = 0; i < entity.field_71071_by.field_70462_a.size(); ++i) {
                  ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
                  if (teststack != null && teststack.func_77973_b() == (new ItemStack(ShadestoneChakrumItem.block, 1)).func_77973_b()) {
                     stack = teststack;
                     break;
                  }
               }
            }

            // Fires when the field_75098_d flag on field_71075_bZ is set or when ammo was found;
            // otherwise the release does nothing, and the cooldown procedure is not run either.
            if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
               // Uses power 2.2, damage 1.0 and knockback 0, with the item's field_77697_d as the
               // random source for the sound pitch.
               ShadestoneChakrumItem.ArrowCustomEntity entityarrow = ShadestoneChakrumItem.shoot(world, entity, this.field_77697_d, 2.2F, 1.0D, 0);
               // Applies one unit through func_222118_a to the held stack, not to the ammo stack;
               // the callback receives the player's active hand.
               itemstack.func_222118_a(1, entity, (e) -> {
                  e.func_213334_d(entity.func_184600_cs());
               });
               // With the flag set, nothing is taken from the ammo stack, and the spawned
               // projectile is marked CREATIVE_ONLY for pickup.
               if (entity.field_71075_bZ.field_75098_d) {
                  entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
               } else if ((new ItemStack(ShadestoneChakrumItem.block, 1)).func_77984_f()) {
                  // In this branch, ammo is used up only when func_96631_a returns true for one
                  // unit; the stack then loses one, its value is reset to 0 with func_196085_b,
                  // and it is deleted from inventory if it became empty.
                  if (stack.func_96631_a(1, this.field_77697_d, entity)) {
                     stack.func_190918_g(1);
                     stack.func_196085_b(0);
                     if (stack.func_190926_b()) {
                        entity.field_71071_by.func_184437_d(stack);
                     }
                  }
               } else {
                  // In the plain case, one item is taken from the ammo stack, and a stack left
                  // empty is removed from the inventory through func_184437_d.
                  stack.func_190918_g(1);
                  if (stack.func_190926_b()) {
                     entity.field_71071_by.func_184437_d(stack);
                  }
               }

               // Builds the argument map for ChakrumCoolDownProcedure, with the player under
               // "entity" and the held stack under "itemstack"; it runs after the shot and the
               // ammo handling, once for each successful fire.
               Map<String, Object> $_dependencies = new HashMap<>();
               $_dependencies.put("entity", entity);
               $_dependencies.put("itemstack", itemstack);
               ChakrumCoolDownProcedure.executeProcedure($_dependencies);
            }
         }

      }
   }

   /**
    * The projectile entity. The interface part of the annotation is client-only, so IRendersAsItem
    * is only implemented on the client.
    */
   @OnlyIn(
      value = Dist.CLIENT,
      _interface = IRendersAsItem.class
   )
   public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
      /**
       * Client factory constructor; the packet argument is ignored and the type is always read
       * from the injected arrow holder.
       */
      public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         super(ShadestoneChakrumItem.arrow, world);
      }

      public ArrowCustomEntity(EntityType<? extends ShadestoneChakrumItem.ArrowCustomEntity> type, World world) {
         super(type, world);
      }

      public ArrowCustomEntity(EntityType<? extends ShadestoneChakrumItem.ArrowCustomEntity> type, double x, double y, double z, World world) {
         super(type, x, y, z, world);
      }

      public ArrowCustomEntity(EntityType<? extends ShadestoneChakrumItem.ArrowCustomEntity> type, LivingEntity entity, World world) {
         super(type, entity, world);
      }

      /**
       * Builds the spawn packet with NetworkHooks, so clients construct this custom entity through
       * the packet constructor and the custom client factory.
       */
      public IPacket<?> func_213297_N() {
         return NetworkHooks.getEntitySpawningPacket(this);
      }

      @OnlyIn(Dist.CLIENT)
      public ItemStack func_184543_l() {
         return null;
      }

      /**
       * Returns a new one-item stack of the chakrum each time it is called, so each call gets its
       * own stack.
       */
      protected ItemStack func_184550_j() {
         return new ItemStack(ShadestoneChakrumItem.block, 1);
      }

      /**
       * After the superclass hit handling, the struck entity's func_85035_bI value is lowered by
       * one and written back with func_85034_r.
       */
      protected void func_184548_a(LivingEntity entity) {
         super.func_184548_a(entity);
         entity.func_85034_r(entity.func_85035_bI() - 1);
      }

      /**
       * The field_70254_i check runs after the superclass tick, so it sees the flag as this tick
       * left it; once the flag is set, func_70106_y is called on the projectile.
       */
      public void func_70071_h_() {
         super.func_70071_h_();
         if (this.field_70254_i) {
            this.func_70106_y();
         }

      }
   }

   /**
    * Draws the projectile with ModelChakrum instead of as an item, using one fixed texture.
    */
   public static class CustomRender extends EntityRenderer<ShadestoneChakrumItem.ArrowCustomEntity> {
      /**
       * The single texture for every projectile; the model's texture offsets point into this
       * sheet.
       */
      private static final ResourceLocation texture = new ResourceLocation("evolved_rpg:textures/shadestone_chakrum_pallet.png");

      public CustomRender(EntityRendererManager renderManager) {
         super(renderManager);
      }

      /**
       * Applies the two rotations inside a func_227860_a_ / func_227865_b_ pair so they affect
       * only the model draw, then calls the superclass render with the untouched matrix stack.
       */
      public void func_225623_a_(ShadestoneChakrumItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
         IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
         matrixStackIn.func_227860_a_();
         // The first angle blends field_70126_B and field_70177_z by partialTicks and subtracts
         // 90. The second blends field_70127_C and field_70125_A and adds 90. For example, with
         // both blends at 0 the rotations are -90 and +90 degrees.
         matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
         matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
         // A new model is built on every render call, so the whole box list in its constructor
         // runs again for each frame drawn.
         EntityModel model = new ShadestoneChakrumItem.ModelChakrum();
         // Passes colour 1, 1, 1 and 0.0625 as the final argument, which ModelChakrum forwards
         // unchanged to root.
         model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.0625F);
         matrixStackIn.func_227865_b_();
         super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
      }

      /**
       * Always returns the same texture, whatever the entity's state.
       */
      public ResourceLocation func_110775_a(ShadestoneChakrumItem.ArrowCustomEntity entity) {
         return texture;
      }
   }

   /**
    * A single root part holding many 1x1x1 boxes, all at y -1 with x and z between -8 and 7, which
    * forms a one-unit-thick layer.
    */
   public static class ModelChakrum extends EntityModel {
      private final ModelRenderer root;

      /**
       * Both texture-size fields are set to 16; every texture offset used below (U 0 to 12, V 0 to
       * 4) lies inside that range.
       */
      public ModelChakrum() {
         this.field_78090_t = 16;
         this.field_78089_u = 16;
         this.root = new ModelRenderer(this);
         // Sets the root's rotation point 24 units along the second axis, before any boxes are
         // added.
         this.root.func_78793_a(0.0F, 24.0F, 0.0F);
         // Stores x -1.5708 and z 0, while setRotationAngle turns y 0 into 1.5707964, so the layer
         // gets roughly a quarter turn on two axes.
         this.setRotationAngle(this.root, -1.5708F, 0.0F, 0.0F);
         // Every box call passes mirror false, so the 10-argument helper leaves root's mirror flag
         // false for all boxes after it.
         addBoxHelper(this.root, 12, 0, 3.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, 5.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, 5.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, 5.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, 4.0F, -1.0F, 1.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, 4.0F, -1.0F, -2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, 4.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, 3.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, 2.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, -2.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, 1.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 2, -5.0F, -1.0F, -1.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 2, -4.0F, -1.0F, -1.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 2, -4.0F, -1.0F, -2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 2, -3.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 2, -2.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 2, -1.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 2, 0.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 2, 1.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 4, 2.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 4, 3.0F, -1.0F, -2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 4, 3.0F, -1.0F, -1.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 4, 3.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 4, 3.0F, -1.0F, 1.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 4, 2.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 4, 1.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 4, 0.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 4, -1.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 4, -2.0F, -1.0F, 1.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 4, -1.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 4, 0.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 4, 1.0F, -1.0F, 1.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 4, 2.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 4, 2.0F, -1.0F, -1.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 4, 1.0F, -1.0F, -2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 4, 0.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 4, -1.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 4, -2.0F, -1.0F, -2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 4, -3.0F, -1.0F, -1.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 4, -3.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 4, -2.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 4, -3.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 2, -4.0F, -1.0F, 1.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 2, -4.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 2, -5.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 2, 4.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 2, 4.0F, -1.0F, -1.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 2, 0.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 2, -1.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 2, -1.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 2, 0.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, -5.0F, -1.0F, 1.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, -5.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, -4.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, -3.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, -2.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, 1.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, -5.0F, -1.0F, -2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, -6.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, -6.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 0, -6.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 2, -3.0F, -1.0F, -2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 2, -2.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 2, 1.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 2, -6.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 2, -5.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 2, -3.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 2, -4.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 2, 5.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 2, 4.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 2, 2.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 0, 2, 3.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -8.0F, -1.0F, 7.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -7.0F, -1.0F, 7.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -6.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -8.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -8.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -7.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -7.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -6.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -6.0F, -1.0F, -8.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 7.0F, -1.0F, -8.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 6.0F, -1.0F, -8.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 7.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 6.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 6.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 5.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 5.0F, -1.0F, 7.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 6.0F, -1.0F, 7.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 7.0F, -1.0F, 7.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 7.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 6.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 4.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 3.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 3.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -4.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -4.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 3.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 2.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -3.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -3.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 2.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 2.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 7.0F, -1.0F, -7.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, 5.0F, -1.0F, -7.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -5.0F, -1.0F, -7.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -4.0F, -1.0F, -7.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -3.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -7.0F, -1.0F, -8.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -8.0F, -1.0F, -8.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -8.0F, -1.0F, -7.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 0, -7.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 2, 1.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 2, -2.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 2, 2.0F, -1.0F, 1.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 2, -3.0F, -1.0F, 1.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 2, 2.0F, -1.0F, -2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 2, -7.0F, -1.0F, -7.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 2, -6.0F, -1.0F, -7.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 2, -5.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 2, 6.0F, -1.0F, -7.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 2, 6.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 2, 5.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 2, 6.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 2, 5.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 2, 4.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 2, -7.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 2, -7.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 4, 2, -6.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 0, 3.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 0, 4.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 0, 2.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 0, -4.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 0, -4.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 0, -5.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 0, -5.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 0, -4.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 0, -3.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 0, 3.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 0, 3.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 8, 0, 4.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 0, 5.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 0, -6.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 0, 5.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 0, -6.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 0, 4.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 0, -5.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 0, -5.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 0, 4.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 0, -5.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 0, -4.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
         addBoxHelper(this.root, 12, 0, 4.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
      }

      /**
       * Draws only root; the argument named alpha is passed to root exactly as received.
       */
      public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
         this.root.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
      }

      /**
       * Resets root's y rotation to 0 on every call, which overwrites the 1.5707964 that the
       * constructor stored; the pose arguments are not read.
       */
      public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         this.root.field_78796_g = 0.0F;
      }

      /**
       * Copies x and z as given and adds 1.5707964 to y, so the stored y is always a quarter turn
       * more than requested.
       */
      public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y + 1.5707964F;
         modelRenderer.field_78808_h = z;
      }
   }

   /**
    * Keeps whatever mirror setting the renderer already has by passing its current field_78809_i
    * into the full overload.
    */
   @OnlyIn(Dist.CLIENT)
   public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
      addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
   }

   /**
    * The mirror flag is written onto the renderer before the box is added and stays set
    * afterwards, so it also affects later calls that use the 9-argument form.
    */
   @OnlyIn(Dist.CLIENT)
   public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
      renderer.field_78809_i = mirror;
      renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
   }

   /**
    * Spawns a projectile from the shooter's facing direction and plays a sound at the shooter; it
    * returns the entity so callers can change its pickup status after it has spawned.
    */
   public static ShadestoneChakrumItem.ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
      ShadestoneChakrumItem.ArrowCustomEntity entityarrow = new ShadestoneChakrumItem.ArrowCustomEntity(arrow, entity, world);
      // Aims along the vector from func_70040_Z with speed power * 2 and zero spread; the item's
      // call with power 2.2 gives 4.4.
      entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2.0F, 0.0F);
      entityarrow.func_174810_b(true);
      entityarrow.func_70243_d(false);
      entityarrow.func_70239_b(damage);
      entityarrow.func_70240_a(knockback);
      // The entity is added to the world before the sound plays; both happen on each call.
      world.func_217376_c(entityarrow);
      double x = entity.func_226277_ct_();
      double y = entity.func_226278_cu_();
      double z = entity.func_226281_cx_();
      // The pitch is 1 / (r * 0.5 + 1) + power / 2, with r in [0, 1). At power 2.2 the first term
      // lies in (0.67, 1] and 1.1 is added, so the pitch falls between about 1.77 and 2.1.
      world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.return")), SoundCategory.PLAYERS, 1.0F, 1.0F / (random.nextFloat() * 0.5F + 1.0F) + power / 2.0F);
      return entityarrow;
   }

   /**
    * Fires at a target instead of along the facing direction, with a fixed damage of 1.0,
    * knockback 0 and a new Random for the sound.
    */
   public static ShadestoneChakrumItem.ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
      ShadestoneChakrumItem.ArrowCustomEntity entityarrow = new ShadestoneChakrumItem.ArrowCustomEntity(arrow, entity, entity.field_70170_p);
      // The aim height is the target's func_226278_cu_ plus its func_70047_e value, minus 1.1.
      double d0 = target.func_226278_cu_() + (double)target.func_70047_e() - 1.1D;
      double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
      double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
      // d1 and d3 are the horizontal offsets to the target, and the vertical part adds 0.2 times
      // MathHelper.func_76133_a of d1*d1 + d3*d3 above the projectile's own height. Speed is 4.4
      // and spread is 12.0.
      entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double)MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.20000000298023224D, d3, 4.4F, 12.0F);
      entityarrow.func_174810_b(true);
      entityarrow.func_70239_b(1.0D);
      entityarrow.func_70240_a(0);
      entityarrow.func_70243_d(false);
      entity.field_70170_p.func_217376_c(entityarrow);
      double x = entity.func_226277_ct_();
      double y = entity.func_226278_cu_();
      double z = entity.func_226281_cx_();
      // Without a power term, the pitch is 1 / (r * 0.5 + 1), which stays in (0.67, 1] for r in
      // [0, 1).
      entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.return")), SoundCategory.PLAYERS, 1.0F, 1.0F / (new Random().nextFloat() * 0.5F + 1.0F));
      return entityarrow;
   }
}
