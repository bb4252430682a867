/*
 * Implements a thrown chakram: a ranged item whose func_77615_a, when it runs on the server for a
 * ServerPlayerEntity, spawns a custom projectile, uses up or wears down a matching stack and runs
 * a cooldown procedure. initElements queues the item and the projectile type for registration.
 * Forge's @ObjectHolder then fills the static block and arrow fields from matching registry names,
 * and every later step reads those two fields. The projectile hands the struck entity and its
 * shooter to a hit procedure. On the client, CustomRender draws it as a flat ModelChakrum turned
 * to the projectile's yaw and pitch.
 */
package com.fensaria.evolvedrpg.item;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.itemgroup.EvolvedWeaponsItemGroup;
import com.fensaria.evolvedrpg.procedures.ChakrumCoolDownProcedure;
import com.fensaria.evolvedrpg.procedures.EvericeChakramHitProcedure;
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
public class EvericeChakramItem extends EvolvedRpgModElements.ModElement {
	@ObjectHolder("evolved_rpg:everice_chakram")
	public static final Item block = null;
	/**
	 * Injected from the type built in initElements. That type must keep the name
	 * "entitybulleteverice_chakram" or this field, and therefore init and every shoot call, is
	 * left null.
	 */
	@ObjectHolder("evolved_rpg:entitybulleteverice_chakram")
	public static final EntityType arrow = null;
	public EvericeChakramItem(EvolvedRpgModElements instance) {
		super(instance, 40);
	}

	@Override
	public void initElements() {
		// Suppliers are stored rather than instances, so the item and the entity type are built
		// only when the registration code invokes them.
		elements.items.add(() -> new ItemRanged());
		// setCustomClientFactory points at the packet constructor, so the client builds the entity
		// from the spawn message that func_213297_N requests. Tracking range 64 and update
		// interval 1 with velocity updates keep a fast projectile in sync, and the hitbox is 0.5
		// by 0.5.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulleteverice_chakram").setRegistryName("entitybulleteverice_chakram"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Reads the injected arrow field, so this must run after registration; a null type here
		// would bind the renderer to nothing.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new CustomRender(renderManager));
	}

	/**
	 * A stack of this item both starts the throw and serves as the ammunition that func_77615_a
	 * searches for and uses up.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(EvolvedWeaponsItemGroup.tab).func_200917_a(32));
			setRegistryName("everice_chakram");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// func_184598_c is called with the hand, and the held stack comes back with SUCCESS;
			// the throw itself happens only later, in func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The fixed line is appended after the base entries, so it always appears last.
			list.add(new StringTextComponent("deals extra damage per each everice armor set"));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Returns 72000 for every stack; func_77615_a never reads its timeLeft argument, so
			// this value does not change the throw.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Runs only when world.field_72995_K is false and the user is a ServerPlayerEntity;
			// any other living entity does nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Builds a fresh one-item stack only to read its item, then matches candidates by
				// item identity. NBT and damage do not count, so any stack of this item qualifies.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(EvericeChakramItem.block, 1).func_77973_b());
				// Fallback search: when the lookup returns ItemStack.field_190927_a, the main
				// inventory list is walked from index 0 and the first matching stack is taken.
				if (stack == ItemStack.field_190927_a)
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(EvericeChakramItem.block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				// The throw goes ahead if the player has the field_75098_d flag or a matching
				// stack was found. With the flag and no stack, stack stays field_190927_a and only
				// the first branch below touches it.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Fixed arguments: power 2, damage 1, knockback 0, with the item's shared
					// field_77697_d random used for the sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 2, 1, 0);
					// The used stack loses one point through func_222118_a. The callback passes
					// the player's func_184600_cs result to func_213334_d when that call fires it.
					itemstack.func_222118_a(1, entity, e -> {
						e.func_213334_d(entity.func_184600_cs());
					});
					// Exactly one of three branches runs. With field_75098_d the projectile is
					// marked CREATIVE_ONLY and no stack is changed. Otherwise the item's
					// func_77984_f decides between the two consumption paths.
					if (entity.field_71075_bZ.field_75098_d)
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					else if (new ItemStack(EvericeChakramItem.block, 1).func_77984_f()) {
						// Only when func_96631_a returns true for one point is the ammo stack
						// shrunk by one and its value reset to 0 through func_196085_b. An empty
						// stack is then removed from the inventory.
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					} else {
						// One item is taken from the ammo stack on every throw, and the stack is
						// removed once func_190926_b reports it empty.
						stack.func_190918_g(1);
						if (stack.func_190926_b())
							entity.field_71071_by.func_184437_d(stack);
					}
					{
						// The procedure looks up its inputs by the string keys "entity" and
						// "itemstack", so these names must match what ChakrumCoolDownProcedure
						// reads. It runs only after a throw actually happened.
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
	 * The IRendersAsItem interface is kept only on the client distribution, so the server never
	 * loads the client-side method it requires.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The spawn packet is ignored: the type always comes from the static arrow field, which
		 * therefore must already be injected when the client receives the entity.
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

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is required so the client builds this custom type through
			// the client factory set in initElements, rather than through a vanilla arrow packet.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// Returns null rather than a stack.
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			// Returns a fresh one-item stack of the chakram, again relying on the injected block
			// field.
			return new ItemStack(EvericeChakramItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit handling, the struck entity's func_85035_bI value is written back
			// one lower through func_85034_r.
			entity.func_85034_r(entity.func_85035_bI() - 1);
			// func_234616_v_ may give back no entity; the value is passed on as is, so the hit
			// procedure has to handle a missing source.
			Entity sourceentity = this.func_234616_v_();
			{
				// Keys "entity" and "sourceentity" are the names EvericeChakramHitProcedure reads,
				// so they must stay in step with it.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				EvericeChakramHitProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Checked after the base tick has updated field_70254_i, so the entity calls
			// func_70106_y on itself during the same tick in which that flag turns true.
			if (this.field_70254_i == true) {
				this.func_70106_y();
			}
		}
	}

	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		/**
		 * One shared texture location, returned by func_110775_a and used to pick the render
		 * buffer.
		 */
		private static final ResourceLocation texture = new ResourceLocation("evolved_rpg:textures/everice_chakrum_pallet.png");
		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The buffer comes from RenderType.func_228638_b_ applied to this renderer's own
			// texture, so changing func_110775_a changes what is drawn here.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			// Pushing before the two rotations and popping after the model keeps them from leaking
			// into super.func_225623_a_ or other entities.
			matrixStackIn.func_227860_a_();
			// Both angles are blended with partialTicks between the previous and current fields.
			// Yaw is offset by -90 and pitch by +90; for example a yaw of 90 becomes a 0 degree
			// turn about field_229181_d_.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90));
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A new ModelChakrum, with all its cubes, is built on every call.
			EntityModel model = new ModelChakrum();
			// The colour factors are 1, 1, 1, and 0.0625f goes in the last slot, which
			// ModelChakrum passes on as alpha.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.0625f);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}

	public static class ModelChakrum extends EntityModel {
		private final ModelRenderer root;

		public ModelChakrum() {
			// Both values are set to 16, the texture size in which the box offsets below are
			// given.
			field_78090_t = 16;
			field_78089_u = 16;

			root = new ModelRenderer(this);
			// Pivot at (0, 24, 0). setRotationAngle then sets x to -1.5708 and y to 0 + 1.5707964,
			// but func_225597_a_ writes y back to 0 whenever it runs.
			root.func_78793_a(0.0F, 24.0F, 0.0F);
			setRotationAngle(root, -1.5708F, 0.0F, 0.0F);
			// Every call below uses the mirror value false and adds one 1x1x1 cube in the plane y
			// = -1, with x and z from -8 to 7. The texture offsets are drawn from u in {0, 4, 8,
			// 12} and v in {0, 2, 4}. The cubes together form the flat ring pattern.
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
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Rendering goes entirely through root; cubes not attached to root would never be
			// drawn.
			root.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * A quarter turn of 1.5707964 is always added to the y argument, so callers pass angles
		 * relative to that. For example y = 0 stores 1.5707964.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y + 1.5707964F;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Resets the root's y rotation to 0 on each call, discarding the 1.5707964 added by
			// setRotationAngle; x and z are left untouched.
			this.root.field_78796_g = 0;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i as the mirror flag, so the longer overload
		// writes the same value back and the setting is unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is stored on the renderer itself and stays set for later boxes,
		// including those added through the nine-argument overload.
		renderer.field_78809_i = mirror;
		// Arguments are reordered for func_217178_a: an empty name first, then position, size and
		// delta, and the texture offsets last.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Aims along the shooter's func_70040_Z vector with velocity power * 2 and spread 0; the
		// item passes power 2, giving velocity 4.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		// The projectile is made silent; only the launch sound below is heard.
		entityarrow.func_174810_b(true);
		// Damage and knockback are set before func_217376_c adds the entity to the world, so the
		// spawned projectile already carries them.
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r from the caller's random in [0, 1). With
		// power 2 and r = 0.5 it is 1 / 1.25 + 1 = 1.8, and over the whole range it lies between
		// about 1.67 and 2. The sound plays at the shooter's position.
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.return")), SoundCategory.PLAYERS, 1,
				1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at a target instead of along a look vector, with fixed damage 1, knockback 0 and its
	 * own Random for pitch.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aim height is the target's y plus its func_70047_e value, less 1.1.
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// Vertical aim is d0 minus the projectile's y plus 0.2 times the horizontal distance. For
		// example d1 = 3 and d3 = 4 give distance 5 and add 1.0. Velocity is 4 and spread 12.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.20000000298023224D, d3, 4, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch here lacks the power term: 1 / (r * 0.5 + 1), so it falls between about 0.67 and
		// 1.
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.return")), SoundCategory.PLAYERS, 1,
				1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}

}
