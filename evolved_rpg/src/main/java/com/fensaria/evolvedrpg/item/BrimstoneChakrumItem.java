/*
 * Defines a throwable chakrum: the item, the projectile entity it fires, and the client-side
 * renderer and block model for that projectile. initElements queues factories for the item and the
 * entity type, and init registers CustomRender against the `arrow` type once it has been injected.
 * On release, ItemRanged finds matching ammo, fires an ArrowCustomEntity through the static shoot
 * helper, charges ammo and durability, then runs ChakrumCoolDownProcedure. When the projectile
 * hits a living entity it hands the target, shooter, position and world to
 * BrimStoneSpearBulletHitsLivingEntityProcedure. The projectile also removes itself on any tick
 * where field_70254_i is set.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedWeaponsItemGroup;
import com.fensaria.evolvedrpg.procedures.BrimStoneSpearBulletHitsLivingEntityProcedure;
import com.fensaria.evolvedrpg.procedures.ChakrumCoolDownProcedure;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.util.ITooltipFlag;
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
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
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
public class BrimstoneChakrumItem extends EvolvedRpgModElements.ModElement {
	@ObjectHolder("evolved_rpg:brimstone_chakrum")
	public static final Item block = null;
	/**
	 * The entity type built in initElements is registered under this name, which is how this field
	 * gets filled.
	 */
	@ObjectHolder("evolved_rpg:entitybulletbrimstone_chakrum")
	public static final EntityType arrow = null;
	public BrimstoneChakrumItem(EvolvedRpgModElements instance) {
		super(instance, 37);
	}

	/**
	 * Only suppliers are queued here, so the item and entity type are built later, when the
	 * registries are filled, not when this element is constructed.
	 */
	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// Tracking range 64, update interval 1 and velocity updates are set so clients follow the
		// projectile every tick. The custom client factory routes client spawning through the
		// packet constructor of ArrowCustomEntity, and the hitbox is 0.5 by 0.5.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("entitybulletbrimstone_chakrum").setRegistryName("entitybulletbrimstone_chakrum"));
	}

	/**
	 * Client-only, and it reads the injected `arrow` field, so it depends on the entity type
	 * already being registered by the time setup runs.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new CustomRender(renderManager));
	}
	/**
	 * The item is both the weapon and its own ammo, since the release handler searches the
	 * inventory for stacks of `block`.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Puts the item in the EvolvedWeaponsItemGroup tab and passes 32 to func_200917_a.
			super(new Item.Properties().func_200916_a(EvolvedWeaponsItemGroup.tab).func_200917_a(32));
			setRegistryName("brimstone_chakrum");
		}

		/**
		 * Using the item only starts the use on the given hand and reports SUCCESS; firing waits
		 * for the release handler below.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("deals extra damage in the sunlight"));
		}	
		/**
		 * DRINK sets the animation shown while the item is held in use.
		 */
		@Override

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}		
		/**
		 * A use time of 72000 ticks means the use almost never ends by itself, so firing depends
		 * on the player letting go.
		 */
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		/**
		 * Release handler. timeLeft is never read, so how long the item was held does not change
		 * power or damage.
		 */
		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Runs only when field_72995_K is false and the user is a ServerPlayerEntity, so the
			// projectile is spawned once, not again on the client.
			if ((!world.field_72995_K) && (entityLiving instanceof ServerPlayerEntity)) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The predicate compares item identity against a fresh stack of `block`. That
				// means only more chakrums count as ammo, and the held stack can match itself.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(block, 1).func_77973_b());
				// ItemStack.field_190927_a is the shared empty sentinel, so the identity check
				// means "no ammo found". It falls back to a linear scan of field_70462_a and takes
				// the first matching slot.
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// Fires if field_75098_d is set, even with no ammo found, or whenever a matching
				// stack exists. With neither, nothing happens and the cooldown procedure is
				// skipped.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Uses the item's own field_77697_d Random, power 2, damage 1 and knockback 0.
					// The projectile is already spawned when this returns.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 2f, 1, 0);
						// The held stack loses 1 durability per throw whatever the ammo path. The
						// callback runs when that damage breaks it, passing the active hand from
						// func_184600_cs.
						itemstack.func_222118_a(1, entity, player -> player.func_213334_d(entity.func_184600_cs()));
					// With field_75098_d set, no ammo is taken, and the projectile's pickup status
					// limits pickup to creative players.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// Which charging path is used depends on whether the item type is
						// damageable. Then ammo costs 1 durability, and the stack is shrunk, reset
						// to 0 damage and removed if empty only when func_96631_a reports it
						// broke.
						if ((new ItemStack(block, 1)).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							// For a non-damageable item each throw takes one ammo, and an emptied
							// stack is removed from the inventory.
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
					{
						// The cooldown procedure reads its inputs by key from this map, so the
						// keys "entity" and "itemstack" must match what it expects.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("itemstack", itemstack);
						ChakrumCoolDownProcedure.executeProcedure($_dependencies);
					}
				}
			}
		}
	}

	/**
	 * The _interface attribute strips only IRendersAsItem on a dedicated server and keeps the
	 * entity class itself loadable there.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client factory constructor. It ignores the packet and always uses the injected `arrow`
		 * type.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		/**
		 * NetworkHooks' spawning packet is what makes the client build this entity through the
		 * custom client factory, not the vanilla spawn path.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		/**
		 * Stack given back when the projectile is picked up: one chakrum, whatever stack it was
		 * thrown from.
		 */
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(block, 1);
		}

		/**
		 * Runs when the projectile hits a living entity, after the parent applies its own hit
		 * handling.
		 */
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Lowers the target's func_85035_bI count by 1 on each hit.
			entity.func_85034_r(entity.func_85035_bI() - 1);
			// func_234616_v_ can be null when there is no shooter, and the procedure receives it
			// unchanged under "sourceentity".
			Entity sourceentity = this.func_234616_v_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				BrimStoneSpearBulletHitsLivingEntityProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Once field_70254_i is set after the parent tick, the entity is removed at once, so it
		 * never lingers where it landed.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Draws the projectile as a ModelChakrum turned to match its current yaw and pitch.
	 */
	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("evolved_rpg:textures/brimstone_chakrum_pallet.png");
		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The render type comes from func_110775_a, so the buffer always uses the fixed
			// chakrum texture.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			// Opens a matrix stack entry that is closed before the parent render call, so the two
			// rotations affect only this model.
			matrixStackIn.func_227860_a_();
			// Yaw and pitch are each blended between the previous and current values by
			// partialTicks for smooth motion between ticks. Yaw is offset by -90 degrees and pitch
			// by +90.
			matrixStackIn
					.func_227863_a_(Vector3f.field_229181_d_
							.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90));
			matrixStackIn
					.func_227863_a_(Vector3f.field_229183_f_
							.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A new ModelChakrum is built on every render call, which reruns all of its
			// addBoxHelper calls each frame.
			EntityModel model = new ModelChakrum();
			// Colour is drawn at full 1,1,1. The last argument, 0.0625, goes into the model's
			// fourth float slot, where it is passed on to the root renderer.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625f);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}
		@Override
		public ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}
	/**
	 * Flat model made only of 1x1x1 cubes, all at y = -1, covering x and z from -8 to 7 around the
	 * root pivot.
	 */
	public static class ModelChakrum extends EntityModel {
		private final ModelRenderer root;
		public ModelChakrum() {
			// Texture width and height of 16 are the grid that the texU and texV offsets below
			// index into.
			field_78090_t = 16;
			field_78089_u = 16;
			root = new ModelRenderer(this);
			// The pivot sits 24 units down, and every cube is placed relative to it.
			root.func_78793_a(0.0F, 24.0F, 0.0F);
			// -1.5708 radians is about a quarter turn about x, which tips the flat layer of cubes.
			// setRotationAngle also adds a quarter turn about y.
			setRotationAngle(root, -1.5708F, 0.0F, 0.0F);
			// Cubes are added one at a time, each with the texture offset that picks its colour
			// patch. Mirror is passed as false.
			addBoxHelper(root, 12, 0, 3.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, 5.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, 5.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, 5.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, 4.0F, -1.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, 4.0F, -1.0F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, 4.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, 3.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, 2.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, -2.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, 1.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 2, -5.0F, -1.0F, -1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 2, -4.0F, -1.0F, -1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 2, -4.0F, -1.0F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 2, -3.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 2, -2.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 2, -1.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 2, 0.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 2, 1.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 4, 2.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 4, 3.0F, -1.0F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 4, 3.0F, -1.0F, -1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 4, 3.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 4, 3.0F, -1.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 4, 2.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 4, 1.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 4, 0.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 4, -1.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 4, -2.0F, -1.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 4, -1.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 4, 0.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 4, 1.0F, -1.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 4, 2.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 4, 2.0F, -1.0F, -1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 4, 1.0F, -1.0F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 4, 0.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 4, -1.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 4, -2.0F, -1.0F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 4, -3.0F, -1.0F, -1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 4, -3.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 4, -2.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 4, -3.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 2, -4.0F, -1.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 2, -4.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 2, -5.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 2, 4.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 2, 4.0F, -1.0F, -1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 2, 0.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 2, -1.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 2, -1.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 2, 0.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, -5.0F, -1.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, -5.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, -4.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, -3.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, -2.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, 1.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, -5.0F, -1.0F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, -6.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, -6.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 0, -6.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 2, -3.0F, -1.0F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 2, -2.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 2, 1.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 2, -6.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 2, -5.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 2, -3.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 2, -4.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 2, 5.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 2, 4.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 2, 2.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 0, 2, 3.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);

			// Cubes with texture offset 4,0 reach x and z of ±8 and ±7, out to the model's
			// corners.
			addBoxHelper(root, 4, 0, -8.0F, -1.0F, 7.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -7.0F, -1.0F, 7.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -6.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -8.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -8.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -7.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -7.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -6.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -6.0F, -1.0F, -8.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 7.0F, -1.0F, -8.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 6.0F, -1.0F, -8.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 7.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 6.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 6.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 5.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 5.0F, -1.0F, 7.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 6.0F, -1.0F, 7.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 7.0F, -1.0F, 7.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 7.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 6.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 4.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 3.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 3.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -4.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -4.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 3.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 2.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -3.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -3.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 2.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 2.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 7.0F, -1.0F, -7.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, 5.0F, -1.0F, -7.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -5.0F, -1.0F, -7.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -4.0F, -1.0F, -7.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -3.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -7.0F, -1.0F, -8.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -8.0F, -1.0F, -8.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -8.0F, -1.0F, -7.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 0, -7.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);

			// Cubes sampled from texture offset 4,2.
			addBoxHelper(root, 4, 2, 1.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 2, -2.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 2, 2.0F, -1.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 2, -3.0F, -1.0F, 1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 2, 2.0F, -1.0F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 2, -7.0F, -1.0F, -7.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 2, -6.0F, -1.0F, -7.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 2, -5.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 2, 6.0F, -1.0F, -7.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 2, 6.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 2, 5.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 2, 6.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 2, 5.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 2, 4.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 2, -7.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 2, -7.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 4, 2, -6.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
			
			// Cubes sampled from texture offset 8,0.
			addBoxHelper(root, 8, 0, 3.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 0, 4.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 0, 2.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 0, -4.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 0, -4.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 0, -5.0F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 0, -5.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 0, -4.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 0, -3.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 0, 3.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 0, 3.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 8, 0, 4.0F, -1.0F, 2.0F, 1, 1, 1, 0.0F, false);

			// Cubes sampled from texture offset 12,0, placed near the four diagonal corners, for
			// example at (5,-6) and (-6,5).
			addBoxHelper(root, 12, 0, 5.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 0, -6.0F, -1.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 0, 5.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 0, -6.0F, -1.0F, 5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 0, 4.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 0, -5.0F, -1.0F, -5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 0, -5.0F, -1.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 0, 4.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 0, -5.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 0, -4.0F, -1.0F, 4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(root, 12, 0, 4.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
		}
		/**
		 * Resets field_78796_g on the root to 0 whenever this method is called, setting it to a
		 * fixed angle instead of an entity-driven one.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.root.field_78796_g = 0.0F;
		}
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int i, int i1, float f, float f1, float f2, float f3) {
			root.func_228309_a_(ms, vb, i, i1, f, f1, f2, f3);
		}
		/**
		 * The stored y angle is the given value plus 1.5707964, so passing 0 gives about π/2.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y + 1.5707964F;
			modelRenderer.field_78808_h = z;
		}
	}
	/**
	 * Without an explicit mirror flag, the renderer's current field_78809_i is passed on, leaving
	 * it unchanged.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Sets field_78809_i before adding the box, and the value stays set on the renderer for any
	 * later boxes.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
	/**
	 * Throws along the thrower's look vector from func_70040_Z with zero spread. The velocity
	 * argument is power * 2, so the item's power of 2 gives 4.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		// Applies the fixed settings passed to func_174810_b and func_70243_d, then the given
		// damage and knockback.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// The projectile is added to the world before the sound plays, and it is returned even
		// though callers can ignore it.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Plays the sound registered as "item.trident.return" at the thrower. Pitch is 1/(r*0.5+1)
		// + power/2 with r in [0,1), so power 2 gives a value from about 1.67 up to 2.
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.return")),
				SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	/**
	 * Aimed throw at a target, with fixed damage 1 and knockback 0, for callers that have a living
	 * target, not a look direction.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims 1.1 below the target's eye height; for example, a target at y=64 with eye height
		// 1.62 gives d = 64.52.
		double d = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		// d2 is measured from the projectile's own starting height, not the thrower's feet.
		double d2 = d - entityarrow.func_226278_cu_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// d4 is the horizontal distance. Adding d4*0.2 to the vertical aim lifts the shot to allow
		// for drop, so 10 blocks away aims 2 higher.
		double d4 = (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3);
		// Velocity argument 4 and spread 12 make this throw much less accurate than the
		// zero-spread look-direction throw.
		entityarrow.func_70186_c(d1, d2 + d4 * (double) 0.2F, d3, 4 * 1.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Same sound as the other throw, but the pitch has no power term, so it stays between
		// about 0.67 and 1.
		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.return")),
				SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
