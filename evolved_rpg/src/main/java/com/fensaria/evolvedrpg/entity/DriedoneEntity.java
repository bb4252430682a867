/*
 * Registers a skeleton-type mob with its spawn egg and attributes, and supplies a client renderer
 * that stacks armour, glow and clothing layers on the vanilla skeleton renderer. initElements
 * assigns the static entity type that the client constructor, the attribute setup and the renderer
 * factory all read, so it must run before them. The two private layer classes only draw, using the
 * parent renderer's model and fixed textures.
 */
package com.fensaria.evolvedrpg.entity;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.SkeletonModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@EvolvedRpgModElements.ModElement.Tag
public class DriedoneEntity extends EvolvedRpgModElements.ModElement {
	/**
	 * Null until initElements; read by the packet constructor, setupAttributes and the renderer
	 * factory.
	 */
	public static EntityType entity = null;

	public DriedoneEntity(EvolvedRpgModElements instance) {
		super(instance, 104);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The packet constructor is the client factory, so client copies are built from
		// FMLPlayMessages with this static type.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("driedone")
				.setRegistryName("driedone");
		elements.entities.add(() -> entity);
		// The spawn egg is a supplier too, so it reads entity after assignment.
		elements.items.add(() -> new SpawnEggItem(entity, -5923977, -13751519,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("driedone_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes runs deferred through runLater rather than directly in the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call builds a SkeletonRenderer subclass with the dried_one texture. It then
			// adds an armour layer with BipedModel inflations 0.5 and 1.0, the glow layer, then
			// the clothing layer, and they are drawn in that order.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				SkeletonRenderer customRender = new SkeletonRenderer(renderManager) {
					@Override
					public ResourceLocation func_110775_a(AbstractSkeletonEntity entity) {
						return new ResourceLocation("evolved_rpg:textures/dried_one.png");
					}
				};
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
				customRender.func_177094_a(new GlowingLayer(customRender));
				customRender.func_177094_a(new DriedClothingLayer(customRender));
				return customRender;
			});
		}
	}

	/**
	 * Four values (0.25, 20, 2, 4) are layered onto MobEntity.func_233666_p_ and stored for
	 * entity, which must already be set.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends AbstractSkeletonEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Every instance, client or server, gets a one-item stack of Items.field_151031_f in the
		 * main hand at construction.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f, 1));
		}

		/**
		 * Returns the Forge spawn packet so the client goes through the custom factory.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		/**
		 * Each sound is looked up in the Forge registry by stray name on every call. The step name
		 * serves both footsteps, at 0.15 and 1, and func_190727_o.
		 */
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.stray.ambient"));
		}

		public void func_180429_a(BlockPos position, BlockState state) {
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.stray.step")), 0.15f,
					1);
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.stray.hurt"));
		}

		public SoundEvent func_190727_o() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.stray.step"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.stray.death"));
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
		}

		public boolean func_204609_dp() {
			return false;
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("evolved_rpg:textures/skeleton_eyeglow.png")));
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class DriedClothingLayer<T extends MobEntity & IRangedAttackMob, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		
		private ResourceLocation DRIED_CLOTHES_TEXTURES = new ResourceLocation("evolved_rpg:textures/dried_one_overlay.png");
		private final SkeletonModel<T> layerModel = new SkeletonModel<>(0.25F, true);

		public DriedClothingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Hands the parent model, layerModel, overlay texture and all pose arguments to
			// func_229140_a_, with tint 1, 1, 1.
			func_229140_a_(this.func_215332_c(), this.layerModel, DRIED_CLOTHES_TEXTURES, matrixStackIn, bufferIn,
					packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,
					partialTicks, 1.0F, 1.0F, 1.0F);
		}
	}

}
