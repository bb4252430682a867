/*
 * Defines a throwable chitin chakrum: a usable item, the projectile entity it fires, and a client
 * renderer with a voxel model. Holding the item starts a use with no time limit that matters. On
 * release on the server, the item finds a matching stack, spawns the projectile through the first
 * `shoot` overload, uses up ammo and runs the cooldown procedure. The projectile runs the stinger
 * hit procedure on living targets and disappears once grounded. All parts depend on the two static
 * `@ObjectHolder` fields, which hold null until the registry fills them; so `arrow` must be
 * registered before any constructor, renderer registration or `shoot` call reads it.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedWeaponsItemGroup;
import com.fensaria.evolvedrpg.procedures.ChakrumCoolDownProcedure;
import com.fensaria.evolvedrpg.procedures.ScorpionStingerSpearBulletHitsLivingEntityProcedure;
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
public class ChitinChakrumItem extends EvolvedRpgModElements.ModElement {
	/**
	 * Filled in by the registry with the item built by `ItemRanged`; it is read to build
	 * comparison and pickup stacks, so those calls only work after registration.
	 */
	@ObjectHolder("evolved_rpg:chitin_chakrum")
	public static final Item block = null;
	/**
	 * Filled in by the registry with the entity type built in `initElements`; it is read by the
	 * packet constructor, both `shoot` overloads and the renderer registration.
	 */
	@ObjectHolder("evolved_rpg:entitybulletchitin_chakrum")
	public static final EntityType arrow = null;
	public ChitinChakrumItem(EvolvedRpgModElements instance) {
		super(instance, 39);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletchitin_chakrum")
				.setRegistryName("entitybulletchitin_chakrum"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Ties the custom renderer to the projectile type. It reads `arrow`, so it must run after
		// entity registration has filled that field.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new CustomRender(renderManager));
	}
	/**
	 * The chakrum item itself: it is used by holding, and the shot happens when the use is
	 * released rather than on the click.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Puts the item in the evolved weapons tab and passes 32 to `func_200917_a`.
			super(new Item.Properties().func_200916_a(EvolvedWeaponsItemGroup.tab).func_200917_a(32));
			setRegistryName("chitin_chakrum");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// Adds a fixed extra tooltip line after whatever the parent adds.
			list.add(new StringTextComponent("poisons target"));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// The use animation is DRINK, so the held chakrum shows that pose while charging.
			return UseAction.DRINK;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A use length of 72000 ticks keeps the use going until the player lets go, so only
			// the release handler ends it.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only server-side player entities fire; on the client, or for any other living
			// entity, the release does nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// First asks `ShootableItem.func_220005_a` for a stack whose item matches the
				// chakrum. The comparison builds a fresh one-item stack only to read its item.
				ItemStack stack = ShootableItem
						.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(ChitinChakrumItem.block, 1).func_77973_b());
				// If that lookup returned the shared empty stack, fall back to a linear scan of
				// `field_70462_a`. It takes the first stack whose item is the chakrum, which may
				// be the stack in hand.
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null
								&& teststack.func_77973_b() == new ItemStack(ChitinChakrumItem.block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// Fires when `field_75098_d` is set even without ammo. Otherwise a matching stack
				// must have been found; with none, nothing happens and the cooldown procedure is
				// not run.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Uses the item's own `field_77697_d` random for the sound pitch. With power
					// 1.8, the launch speed passed on is 3.6.
					ArrowCustomEntity entityarrow = ChitinChakrumItem.shoot(world, entity, field_77697_d, 1.8F, 1.0, 0);
					// Damages the stack being used by 1, separately from any ammo use below. The
					// callback runs `func_213334_d` with the player's active hand if that damage
					// breaks it.
					itemstack.func_222118_a(1, entity, (e) -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// When `field_75098_d` is set, no ammo is taken, and the projectile's
						// pickup status is CREATIVE_ONLY.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// Checks the item type for damageability rather than the found stack,
						// since both carry the same item.
						if (new ItemStack(ChitinChakrumItem.block, 1).func_77984_f()) {
							// For damageable chakrums, one unit of damage is applied to the found
							// stack. Only when that damage breaks the stack is one item removed
							// and the damage reset to 0, so the next item in the stack starts
							// undamaged.
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									// An emptied stack is taken out of the inventory so an empty
									// entry is not left behind.
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							// For a non-damageable item, each throw removes one from the found
							// stack.
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}

					{
						// The procedure reads its inputs from this map by key, so the keys
						// "entity" and "itemstack" must match what it expects. It runs after each
						// successful shot, in creative as well.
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
	 * The thrown chakrum. It behaves as an arrow except for its hit effect, its pickup stack and
	 * its removal on landing.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the custom client factory when the spawn packet arrives; the packet's contents
		 * are not read, and the type comes from the static `arrow` field.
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

		/**
		 * The constructor both `shoot` overloads use; it takes the shooter as owner and spawn
		 * origin.
		 */
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends a Forge spawning packet so the client builds this class through the custom
			// client factory, not as a plain arrow.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			// Returns a fresh single chakrum, the stack this projectile stands for when picked up.
			return new ItemStack(ChitinChakrumItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
			Entity sourceentity = this.func_234616_v_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				ScorpionStingerSpearBulletHitsLivingEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			// Runs the parent tick first so `field_70254_i` reflects this tick's movement. Once
			// that flag is set, the projectile is removed on the same tick.
			super.func_70071_h_();
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}

	/**
	 * Draws the projectile with `ModelChakrum`, turned to follow the entity's interpolated yaw and
	 * pitch.
	 */
	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		/**
		 * One shared texture for every chakrum projectile, returned by `func_110775_a`.
		 */
		private static final ResourceLocation texture = new ResourceLocation("evolved_rpg:textures/chitin_chakrum_pallet.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
				IRenderTypeBuffer bufferIn, int packedLightIn) {
			// Gets a vertex buffer for a render type built from this renderer's texture, so the
			// model's cubes sample the chakrum texture.
			IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			// Pushes the matrix so the two rotations below affect only this model; the matching
			// pop comes before the parent call.
			matrixStackIn.func_227860_a_();
			// Rotates by the yaw blended between the previous and current values, minus 90. For
			// example, partialTicks 0.5 with yaw 10 then 20 gives 15, so the rotation is -75
			// degrees.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_
					.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			// Then rotates by 90 plus the blended pitch, so a pitch of 0 still gives a 90-degree
			// turn on this second axis.
			matrixStackIn.func_227863_a_(
					Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A new model is built for every frame drawn, so all of its cube setup runs each time.
			EntityModel model = new ModelChakrum();
			// Draws with the default overlay and full colour; 0.0625 is passed as the last float
			// argument.
			model.func_225598_a_(matrixStackIn, vertexBuilder, packedLightIn, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 0.0625F);
			matrixStackIn.func_227865_b_();
			// The parent render runs after the pop, so anything it draws uses the untransformed
			// matrix.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}
	/**
	 * A flat shape made of 1-by-1-by-1 cubes, all at y = -1, so they form a single layer with x
	 * and z running from -8 to 7. The texture offsets pick which 16-by-16 texture patch each cube
	 * samples.
	 */
	public static class ModelChakrum extends EntityModel {
		private final ModelRenderer root;
		public ModelChakrum() {
			// The texture size is 16 by 16; every texture offset used below (0 to 12, 0 to 4)
			// stays inside it.
			field_78090_t = 16;
			field_78089_u = 16;
			root = new ModelRenderer(this);
			// The pivot sits 24 units below the model origin, and all cubes are placed relative to
			// it.
			root.func_78793_a(0.0F, 24.0F, 0.0F);
			// Passes -1.5708 about x to tilt the flat layer. The y angle given here is 0, but
			// `setRotationAngle` adds a quarter turn, so the stored y rotation is about 1.5708.
			setRotationAngle(root, -1.5708F, 0.0F, 0.0F);
			// The boxes are added with the mirror flag `false`, which `addBoxHelper` also writes
			// onto `root`. So `root` ends up with mirroring off after construction.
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

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Drawing is delegated to `root`, which draws every cube added in the constructor with
			// the given transforms and colour.
			root.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Stores the three angles on the renderer. The y angle always gets 1.5707963268 added, so
		 * passing 0 gives a quarter turn.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y + 1.5707963268F;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Resets the root's y rotation to 0. If this runs, it undoes the quarter turn that
			// `setRotationAngle` added in the constructor.
			this.root.field_78796_g = 0;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag is written onto the renderer and left there, so it carries over to later
		// boxes added without an explicit flag. The box itself is added with an empty name.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

	/**
	 * Fires along the shooter's look vector at twice `power`, with zero spread. It sets damage and
	 * knockback, adds the projectile to the world, plays a trident-return sound and returns the
	 * entity. The pitch is 1/(r*0.5+1) + power/2 for r in [0,1); at power 1.8 that is just above
	 * 1.567 up to 1.9.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The look vector is read three times; its x, y and z components become the direction, and
		// the speed is `power * 2`.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
				power * 2, 0);
		// The two calls just below turn off critical and set the given damage;
		// `func_174810_b(true)` is applied first.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// The sound plays at the shooter's position, not the projectile's.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.return")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at a target instead of along a look vector. It uses fixed values: speed 3.6, spread
	 * 12.0, damage 1 and knockback 0, and it plays the same sound at a pitch between about 0.667
	 * and 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims 1.1 below the target's `func_226278_cu_` plus `func_70047_e`, not at its feet.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Adds one fifth of the horizontal distance to the vertical aim to lift the arc. For
		// example, dx 3 and dz 4 give a distance of 5, which raises it by 1.0.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz,
				3.6F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.return")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
