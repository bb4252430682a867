/*
 * Registers a desert golem monster with the mod's element lists, adds it to spawning in three
 * desert biomes, and supplies its behaviour and client model. The constructor puts this element on
 * the Forge bus, so it receives biome loading, and a nested handler on the mod bus for model
 * registration. initElements builds the static entity type that every later step reads, so it has
 * to run first. Common setup defers the attribute table and registers ground spawn placement.
 * CustomEntity holds goals, sounds, drops and damage filtering, while Modelgolem_desert builds a
 * box tree that the renderer draws from its root.
 */
package com.fensaria.evolvedrpg.entity;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@EvolvedRpgModElements.ModElement.Tag
public class DesertGolemEntity extends EvolvedRpgModElements.ModElement {
	/**
	 * Null until initElements assigns it; the client constructor, spawn entry, attributes and
	 * renderer all read this shared static.
	 */
	public static EntityType entity = null;

	/**
	 * The instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent, while a
	 * fresh ModelRegisterHandler goes on the mod bus for the client model event.
	 */
	public DesertGolemEntity(EvolvedRpgModElements instance) {
		super(instance, 1);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The packet-based constructor is set as the client factory, so the client builds the
		// entity from FMLPlayMessages; tracking range is 64 with update interval 3.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 1.875f).func_206830_a("desert_golem")
				.setRegistryName("desert_golem");
		// Suppliers are added instead of values, so the lists read entity only when consumed,
		// after this assignment.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -13210, -9805758, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("desert_golem_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag becomes true if the name equals desert, desert_hills or desert_lakes, which
		// take the default namespace; any other biome returns unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one monster entry with weight 65 and group size 1 to 2 for each matching biome
		// load.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 65, 1, 2));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attributes are queued with runLater instead of being put during the parallel setup
		// event; placement uses ON_GROUND, the MOTION_BLOCKING_NO_LEAVES heightmap and the
		// MonsterEntity::func_223324_d check.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * ModelRegistryEvent fires on the mod bus, so this separate object is registered there; it
	 * installs a MobRenderer with shadow size 1 and a fixed texture that ignores which entity is
	 * drawn.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new Modelgolem_desert(), 1f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("evolved_rpg:textures/desertgolem.png");
						}
					});
		}
	}

	/**
	 * Layers six values (0.2, 35, 6.0, 5, 0.5, 1) onto MobEntity.func_233666_p_, reassigning the
	 * returned builder each time, then stores the built map for entity.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 35);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 6.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.5);
		ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is ignored and the static entity type is passed on, so this path depends on
		 * initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 7;
			func_94061_f(false);
		}

		/**
		 * Returns the Forge spawn packet, which is what lets the client reach the custom factory.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Keeps the superclass goals, then adds melee at speed 1.2, random walk, random look and
		 * swim to field_70714_bg, and two nearest-player searches plus a retaliation goal to
		 * field_70715_bh, with leading integers 1 through 7.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource damagesource, int looting, boolean flag) {
			// The superclass drops run first; one extra single-item stack of Blocks.field_150322_A
			// is added on every call.
			super.func_213333_a(damagesource, looting, flag);
			this.func_199701_a_(new ItemStack(Blocks.field_150322_A, 1));
		}

		public void func_180429_a(BlockPos position, BlockState state) {
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sand.break")), 0.15f,
					1);
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.hit"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	public static class Modelgolem_desert extends EntityModel {
		private final ModelRenderer root;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;

		/**
		 * Parts sit relative to root at (0, 24, 0) and are each passed to root.func_78792_a. The
		 * right arm box spans x -6 to 1 from pivot -9, and the left spans -1 to 6 from pivot 9,
		 * giving -15 to -8 versus 8 to 15.
		 */
		public Modelgolem_desert() {
			field_78090_t = 64;
			field_78089_u = 64;

			root = new ModelRenderer(this);
			root.func_78793_a(0.0F, 24.0F, 0.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -14.0F, 0.0F);
			root.func_78792_a(body);
			addBoxHelper(body, 32, 21, -5.0F, -5.0F, -3.0F, 10, 5, 6, 0.3F, false);
			addBoxHelper(body, 0, 0, -8.0F, -15.0F, -5.0F, 16, 10, 9, 0.2F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -29.0F, -3.0F);
			root.func_78792_a(head);
			addBoxHelper(head, 0, 24, -4.5F, -7.0F, -7.0F, 9, 10, 9, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(3.0F, -13.0F, 0.0F);
			root.func_78792_a(left_leg);
			addBoxHelper(left_leg, 0, 44, -3.0F, -1.0F, -3.0F, 6, 14, 6, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-3.0F, -13.0F, 0.0F);
			root.func_78792_a(right_leg);
			addBoxHelper(right_leg, 0, 44, -3.0F, -1.0F, -3.0F, 6, 14, 6, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-9.0F, -26.0F, 0.0F);
			root.func_78792_a(right_arm);
			addBoxHelper(right_arm, 36, 37, -6.0F, -3.0F, -4.0F, 7, 20, 7, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(9.0F, -26.0F, 0.0F);
			root.func_78792_a(left_arm);
			addBoxHelper(left_arm, 36, 37, -1.0F, -3.0F, -4.0F, 7, 20, 7, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float r,
				float g, float b, float a) {
			// Only root is drawn; the other parts get there because the constructor attached each
			// of them to root.
			root.func_228309_a_(matrixStack, buffer, light, overlay, r, g, b, a);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Degrees are divided by 180/π, so 90 becomes about 1.571. The legs get the same
			// limbSwing term with opposite sign, and the right arm's argument is offset by π. At
			// limbSwingAmount 0, all four limbs get 0.
			this.head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180f / (float) Math.PI);
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * 1.0f * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1.0f * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x,
			float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i through, leaving the flag as it was.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x,
			float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added and stays set for later boxes on the same
		// renderer.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
