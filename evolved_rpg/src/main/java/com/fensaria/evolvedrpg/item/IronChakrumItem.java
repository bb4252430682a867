/*
 * Registers an iron chakrum as both a held item and a thrown projectile entity, along with a
 * client renderer and a model built from many small boxes for that projectile. initElements queues
 * suppliers for the ItemRanged item and the ArrowCustomEntity type into the shared element lists.
 * The @ObjectHolder fields block and arrow are the handles the rest of the code reads those
 * registered objects through. In func_77615_a, on the server side only, the item finds a matching
 * chakrum stack, throws one through shoot, spends the ammo and then hands off to
 * ChakrumCoolDownProcedure. CustomRender draws each flying entity with a fresh ModelChakrum,
 * rotated to the entity's yaw and pitch.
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
public class IronChakrumItem extends EvolvedRpgModElements.ModElement {
	/**
	 * Both holders are final and start null; the shoot helpers, the packet constructor and the
	 * renderer registration all read them, so none of those may run before the registry has filled
	 * them.
	 */
	@ObjectHolder("evolved_rpg:iron_chakrum")
	public static final Item block = null;
	@ObjectHolder("evolved_rpg:entitybulletiron_chakrum")
	public static final EntityType arrow = null;

	public IronChakrumItem(EvolvedRpgModElements instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		// Suppliers rather than instances are queued, so the item and the entity type are only
		// built when the element lists are consumed.
		elements.items.add(() -> new ItemRanged());
		// ArrowCustomEntity::new is used twice: the type-and-world constructor for normal
		// creation, and the packet constructor as the custom client factory, which pairs with the
		// Forge spawn packet returned from func_213297_N.
		elements.entities
				.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
						.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletiron_chakrum")
						.setRegistryName("entitybulletiron_chakrum"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client-only registration; it reads the arrow holder, so that holder must be filled
		// before this event fires.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new CustomRender(renderManager));
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Places the item in the EvolvedWeaponsItemGroup tab.
			super(new Item.Properties().func_200916_a(EvolvedWeaponsItemGroup.tab).func_200917_a(32));
			setRegistryName("iron_chakrum");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// This only starts using the item in the given hand and always reports SUCCESS with
			// the held stack; nothing is thrown here, because the throw happens in func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// The DRINK use action only picks the animation shown while the item is held in use.
			return UseAction.DRINK;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Anything other than a ServerPlayerEntity, or a world with field_72995_K set, leaves
			// the method with no effect, so no ammo changes and no cooldown runs.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Each predicate call builds a one-item chakrum stack only to read its item, so
				// the lookup effectively matches stacks whose item is IronChakrumItem.block.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(IronChakrumItem.block, 1).func_77973_b());
				// This is an identity check against the shared empty constant. Only then does the
				// fallback scan field_70462_a front to back and keep the first chakrum stack it
				// meets; if none matches, stack stays the empty constant.
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(IronChakrumItem.block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// A throw happens if the player's field_75098_d flag is set, even when no ammo was
				// found, or if any chakrum stack was found.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 2F becomes a speed of 4 inside shoot, with damage 1 and knockback 0.
					// field_77697_d is the item's Random and also drives the sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 2F, 1, 0);
					// The used stack, not the ammo stack, gets func_222118_a with 1; the callback
					// passes the hand the entity is using to func_213334_d.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// With field_75098_d set the ammo is not spent, and the thrown entity is
					// marked CREATIVE_ONLY.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// The branch is chosen from a fresh chakrum stack rather than from stack,
						// so it goes the same way on every throw. When it is true, stack loses one
						// only if func_96631_a returns true, after which func_196085_b(0) is
						// applied.
						if ((new ItemStack(IronChakrumItem.block, 1)).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								// An emptied ammo stack is removed from the inventory with
								// func_184437_d; the other branch does the same.
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
					{
						// The procedure receives its inputs through a map under the keys entity
						// and itemstack. Here itemstack is the used stack, not the ammo stack
						// found above, and this block runs only after a throw.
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
	 * Projectile spawned by both shoot helpers. The client-only annotation strips just the
	 * IRendersAsItem interface on the server, so the class itself exists on both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The client factory constructor ignores the packet and takes its type from the arrow
		 * holder.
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
			// Forge's spawn packet lets the client build this entity through the packet
			// constructor registered as the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			// Each call yields a new one-chakrum stack, built from the block holder.
			return new ItemStack(block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// The decrement runs after super, so it acts on whatever func_85035_bI reports once
			// the parent hit handling is done.
			super.func_184548_a(entity);
			// the chakrum does not stay stuck in the target
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// This is checked after the parent tick, so func_70106_y is called on the same tick
			// that field_70254_i first reads true.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		/**
		 * Shared by every CustomRender and returned by func_110775_a for every entity.
		 */
		private static final ResourceLocation texture = new ResourceLocation("evolved_rpg:textures/iron_chakrum_pallet.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn,
				int packedLightIn) {
			// The vertex buffer is fetched on every frame for the texture that func_110775_a
			// returns.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			matrixStackIn.func_227860_a_();
			// Both angles are blended by partialTicks between their pair of entity fields. For
			// example, a blended yaw of 30 rotates by -60 about the first axis, and a blended
			// pitch of 10 rotates by 100 about the second.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90));
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A new ModelChakrum, and with it the full set of boxes, is built on every render
			// call.
			EntityModel model = new ModelChakrum();
			{
				float red = 1;
				float green = 1;
				float blue = 1;
				float alpha = 0.0625f;
				model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, red, green, blue, alpha);
			}
			// Popping before super keeps the two rotations from reaching whatever the parent
			// renders; the push above must stay matched by this pop.
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}

	/**
	 * A flat model of 1x1x1 boxes on a single layer at y -1. Their x and z run from -8 to 7, so
	 * the outline spans a 16 by 16 grid. Every box hangs off root, and root is the only part
	 * rendered.
	 */
	public static class ModelChakrum extends EntityModel {
		private final ModelRenderer root;

		public ModelChakrum() {
			// The texture sheet size fields are set to 16 by 16. The texU and texV of the boxes
			// below stay within that sheet, in steps of 4 and 2.
			field_78090_t = 16;
			field_78089_u = 16;
			root = new ModelRenderer(this);
			// root pivots at (0, 24, 0).
			root.func_78793_a(0.0F, 24.0F, 0.0F);
			// -1.5708 is about -π/2 on x. setRotationAngle also adds π/2 to y, so root ends with a
			// y rotation of about 1.5708.
			setRotationAngle(root, -1.5708F, 0.0F, 0.0F);
			// Every box passes mirror false explicitly, so the mirror flag on root is false after
			// each of these calls.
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
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only root is drawn; its boxes follow its pivot and rotations.
			root.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			// The π/2 offset is added to whatever y is passed, so a y of 0 yields about 1.5708.
			modelRenderer.field_78796_g = y + (float) Math.PI / 2f;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Sets the same y field back to 0, which drops the π/2 offset from setRotationAngle
			// whenever this runs; the x rotation stays.
			this.root.field_78796_g = 0.0F;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, which an earlier 10-argument call may have
		// left set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag stays on the renderer after the box is added, so it carries over to
		// later 9-argument calls on that renderer.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

	/**
	 * Throws along the shooter's facing. The three components of func_70040_Z set the direction
	 * and power * 2 sets the speed, so the item's power of 2F gives 4, with 0 as the last
	 * argument.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// The entity joins the world before the sound plays at the shooter's position.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r * 0.5 + 1) + power / 2, with r from nextFloat in [0, 1). The first term
		// lies in (0.667, 1], so a power of 2 gives a pitch between about 1.667 and 2.
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("item.trident.return")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aimed variant for a shooter and a target. It sets the same two flags as the other shoot, but
	 * uses a fixed damage of 1 and knockback of 0 and takes no power or Random.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		// Aims 1.1 below the target's y plus func_70047_e().
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical component is the gap from the projectile's own y to aimY, plus 0.2 times
		// func_76133_a of the squared horizontal distance; for example, dx 3 and dz 4 feed 25 into
		// it. The final two arguments, 4.0 and 12.0, are fixed.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2F, dz, 4.0f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("item.trident.return")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5F + 1));
		return entityarrow;
	}
}
