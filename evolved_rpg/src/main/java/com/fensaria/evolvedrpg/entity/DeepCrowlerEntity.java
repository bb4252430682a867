/*
 * Defines a small segmented hostile mob: its entity type, spawn egg, natural spawning, attributes,
 * AI, sounds, potion immunity and its animated client model. The mod loader calls initElements
 * first, which fills the static entity field, and every later step reads that field. These later
 * steps are the biome spawn listener, the deferred attribute setup, the spawn placement rule,
 * renderer registration and the packet constructor. The client renderer pairs the model with one
 * fixed texture, and the model's animation turns walking motion into alternating swings of the
 * body segments and legs.
 */
package com.fensaria.evolvedrpg.entity;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.procedures.AncientDesertGolemNaturalnoieUsloviiePoiavlieniiaSushchnostiProcedure;
import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;


import net.minecraft.block.BlockState;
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
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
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

/**
 * The module is wired to both event buses. The mod bus reaches the client model handler, and the
 * Forge bus reaches the biome listener.
 */
@EvolvedRpgModElements.ModElement.Tag
public class DeepCrowlerEntity extends EvolvedRpgModElements.ModElement {
	/**
	 * Null until initElements runs. The suppliers, the spawn listener, the attribute setup and the
	 * packet constructor all read it later, so none of them may run before initElements.
	 */
	public static EntityType entity = null;
	public DeepCrowlerEntity(EvolvedRpgModElements instance) {
		super(instance, 7);
		// The handler is a separate object because model registration is a mod-bus event, while
		// biome loading is on the Forge bus, which the next line subscribes this object to.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with a factory for both sides. The custom client factory routes client
		// spawns through the packet constructor, so both sides create the same class.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 0.5f).func_206830_a("deep_crowler")
				.setRegistryName("deep_crowler"));
		// The lambda reads the field when the supplier is called, not when it is added, so it sees
		// the type built just above.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so it also takes the already-assigned entity type
		// rather than the null the field starts with. The two ints are the egg's two colours.
		elements.items
				.add(() -> new SpawnEggItem(entity, -12963007, -11980386, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("deep_crowler_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome check is made, so every loaded biome gets this monster entry with weight 20 and
		// groups of 1 to 3.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 20, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later rather than inside this setup call.
		DeferredWorkQueue.runLater(() -> {
			this.setupAttributes();
		});
		// Natural spawns must be on the ground at the motion-blocking-no-leaves height, and only
		// when the shared procedure accepts the block's y level.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					// Only the block's y coordinate reaches the procedure, so spawn position rules
					// here can depend on height alone.
					int y = pos.func_177956_o();
					return AncientDesertGolemNaturalnoieUsloviiePoiavlieniiaSushchnostiProcedure.executeProcedure(ImmutableMap.of("y", y));
				});
	}
	/**
	 * Client-side registration that binds the entity type to a renderer built around
	 * ModelDeepCrowler.
	 */
	private static class ModelRegisterHandler{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The third argument, 0.5f, is the shadow radius. The anonymous subclass only
				// overrides the texture lookup.
				return new MobRenderer(renderManager, new ModelDeepCrowler(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance gets the same texture regardless of the entity passed in.
						return new ResourceLocation("evolved_rpg:textures/deepcrowler.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from the base mob attribute builder and sets four values. Each setter returns the
	 * builder, so the reassignment chains them. The final build is stored for the static entity
	 * type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.35);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 35);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 4);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Server and client both construct this class, either directly from the type or from a spawn
	 * packet.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet's contents and uses the static type, so it needs initElements to
			// have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			// Passing false leaves the AI on.
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so the client side calls the custom client factory
			// and the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Base goals are added first, and the entries below go on top of them. Lower priority
			// numbers win when goals compete.
			super.func_184651_r();
			// Movement and attack goals go to one selector, while target-choosing goals (animals,
			// desert golems, server players, then whoever hurt it) go to the other.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			// The false argument turns off the line-of-sight requirement when picking the nearest
			// animal.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AnimalEntity.class, false, true));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, DesertGolemEntity.CustomEntity.class, false, true));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, true));
			this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the Forge registry on every call, reusing the
			// vanilla silverfish sounds.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.ambient"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Plays the step sound directly, at 0.15 and 1, instead of returning it like the other
			// sound hooks.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.step")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to thrown potions
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// Every other damage source goes through the normal damage handling. The early return
			// above reports the potion hit as not applied.
			return super.func_70097_a(source, amount);
		}

	}

	/**
	 * A hand-built part tree. Root holds the head and the first segment, and each later segment
	 * hangs from the one before, so an offset or rotation on a segment carries every segment
	 * behind it.
	 */
	public static class ModelDeepCrowler extends EntityModel<Entity>
	{
		private final ModelRenderer Root;
		private final ModelRenderer Head;
		private final ModelRenderer Segment_1;
		private final ModelRenderer rLeg_1_r1;
		private final ModelRenderer lLeg_1_r1;
		private final ModelRenderer Segment_2;
		private final ModelRenderer lLeg_2_r1;
		private final ModelRenderer rLeg_2_r1;
		private final ModelRenderer Segment_3;
		private final ModelRenderer rLeg_3_r1;
		private final ModelRenderer lLeg_3_r1;
		private final ModelRenderer Segment_4;
		private final ModelRenderer lLeg_4_r1;
		private final ModelRenderer rLeg_4_r1;
		private final ModelRenderer Segment_5;
		private final ModelRenderer lLeg_5_r1;
		private final ModelRenderer rLeg_5_r1;

		public ModelDeepCrowler() {
			field_78090_t = 32;
			field_78089_u = 32;

			Root = new ModelRenderer(this);
			// Root sits at y 24 and the other parts are placed relative to it, so moving Root
			// moves the whole model.
			Root.func_78793_a(0.0F, 24.0F, 0.0F);


			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -3.0F, -8.0F);
			Root.func_78792_a(Head);
			Head.func_78784_a(0, 0).func_228303_a_(-3.0F, -4.0F, -4.0F, 5.0F, 5.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(24, 0).func_228303_a_(0.5F, -3.0F, -4.5F, 2.0F, 2.0F, 2.0F, 0.1F, false);
			Head.func_78784_a(24, 4).func_228303_a_(-3.5F, -3.0F, -4.5F, 2.0F, 2.0F, 2.0F, 0.1F, false);

			Segment_1 = new ModelRenderer(this);
			Segment_1.func_78793_a(0.0F, -4.0F, -4.0F);
			Root.func_78792_a(Segment_1);
			Segment_1.func_78784_a(0, 10).func_228303_a_(-4.0F, -1.0F, -3.0F, 7.0F, 3.0F, 4.0F, 0.0F, false);
			Segment_1.func_78784_a(0, 17).func_228303_a_(-3.0F, -1.0F, 0.0F, 5.0F, 3.0F, 3.0F, -0.2F, false);

			rLeg_1_r1 = new ModelRenderer(this);
			rLeg_1_r1.func_78793_a(-4.0F, 1.0F, -1.0F);
			Segment_1.func_78792_a(rLeg_1_r1);
			// Legs are tilted by plus or minus 0.6109 radians, about 35 degrees, around z, so each
			// pair splays downward on its side. The animation only changes their other axis later.
			setRotationAngle(rLeg_1_r1, 0.0F, 0.0F, -0.6109F);
			// Right leg boxes run from x -7 to 1, outward on the negative side, while left leg
			// boxes run from -1 to 7, mirroring them.
			rLeg_1_r1.func_78784_a(0, 23).func_228303_a_(-7.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F, -0.2F, false);

			lLeg_1_r1 = new ModelRenderer(this);
			lLeg_1_r1.func_78793_a(3.0F, 1.0F, -1.0F);
			Segment_1.func_78792_a(lLeg_1_r1);
			setRotationAngle(lLeg_1_r1, 0.0F, 0.0F, 0.6109F);
			lLeg_1_r1.func_78784_a(0, 28).func_228303_a_(-1.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F, -0.2F, false);

			Segment_2 = new ModelRenderer(this);
			// Each segment's offset is relative to its parent. For example, Segment_3's z of 5.25
			// is measured from Segment_2, not from Root.
			Segment_2.func_78793_a(-0.5F, 0.0F, 2.25F);
			Segment_1.func_78792_a(Segment_2);
			Segment_2.func_78784_a(0, 10).func_228303_a_(-3.5F, -1.0F, -0.25F, 7.0F, 3.0F, 4.0F, 0.0F, false);
			Segment_2.func_78784_a(0, 17).func_228303_a_(-2.5F, -1.0F, 2.75F, 5.0F, 3.0F, 3.0F, -0.2F, false);

			lLeg_2_r1 = new ModelRenderer(this);
			lLeg_2_r1.func_78793_a(3.5F, 1.0F, 1.75F);
			Segment_2.func_78792_a(lLeg_2_r1);
			setRotationAngle(lLeg_2_r1, 0.0F, 0.0F, 0.6109F);
			lLeg_2_r1.func_78784_a(0, 28).func_228303_a_(-1.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F, 0.1F, false);

			rLeg_2_r1 = new ModelRenderer(this);
			rLeg_2_r1.func_78793_a(-3.5F, 1.0F, 1.75F);
			Segment_2.func_78792_a(rLeg_2_r1);
			setRotationAngle(rLeg_2_r1, 0.0F, 0.0F, -0.6109F);
			rLeg_2_r1.func_78784_a(0, 23).func_228303_a_(-7.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F, 0.1F, false);

			Segment_3 = new ModelRenderer(this);
			Segment_3.func_78793_a(0.0F, 0.0F, 5.25F);
			Segment_2.func_78792_a(Segment_3);
			Segment_3.func_78784_a(0, 10).func_228303_a_(-3.5F, -1.0F, -0.5F, 7.0F, 3.0F, 4.0F, 0.0F, false);
			Segment_3.func_78784_a(0, 17).func_228303_a_(-2.5F, -1.0F, 2.5F, 5.0F, 3.0F, 3.0F, -0.3F, false);

			rLeg_3_r1 = new ModelRenderer(this);
			rLeg_3_r1.func_78793_a(-3.5F, 1.0F, 1.5F);
			Segment_3.func_78792_a(rLeg_3_r1);
			setRotationAngle(rLeg_3_r1, 0.0F, 0.0F, -0.6109F);
			rLeg_3_r1.func_78784_a(0, 23).func_228303_a_(-7.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

			lLeg_3_r1 = new ModelRenderer(this);
			lLeg_3_r1.func_78793_a(3.5F, 1.0F, 1.5F);
			Segment_3.func_78792_a(lLeg_3_r1);
			setRotationAngle(lLeg_3_r1, 0.0F, 0.0F, 0.6109F);
			lLeg_3_r1.func_78784_a(0, 28).func_228303_a_(-1.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

			Segment_4 = new ModelRenderer(this);
			Segment_4.func_78793_a(0.0F, 0.0F, 4.8F);
			Segment_3.func_78792_a(Segment_4);
			// Later segments use smaller last-argument values (-0.2 here, then -0.6 on Segment_5),
			// which narrows the body toward the tail.
			Segment_4.func_78784_a(0, 10).func_228303_a_(-3.5F, -1.0F, -0.5F, 7.0F, 3.0F, 4.0F, -0.2F, false);
			Segment_4.func_78784_a(0, 17).func_228303_a_(-2.5F, -1.0F, 2.7F, 5.0F, 3.0F, 3.0F, -0.5F, false);

			lLeg_4_r1 = new ModelRenderer(this);
			lLeg_4_r1.func_78793_a(3.5F, 1.0F, 1.7F);
			Segment_4.func_78792_a(lLeg_4_r1);
			setRotationAngle(lLeg_4_r1, 0.0F, 0.0F, 0.6109F);
			lLeg_4_r1.func_78784_a(0, 28).func_228303_a_(-1.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F, -0.2F, false);

			rLeg_4_r1 = new ModelRenderer(this);
			rLeg_4_r1.func_78793_a(-3.5F, 1.0F, 1.7F);
			Segment_4.func_78792_a(rLeg_4_r1);
			setRotationAngle(rLeg_4_r1, 0.0F, 0.0F, -0.6109F);
			rLeg_4_r1.func_78784_a(0, 23).func_228303_a_(-7.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F, -0.2F, false);

			Segment_5 = new ModelRenderer(this);
			Segment_5.func_78793_a(0.0F, 0.0F, 4.7F);
			Segment_4.func_78792_a(Segment_5);
			Segment_5.func_78784_a(0, 10).func_228303_a_(-3.5F, -1.0F, -1.0F, 7.0F, 3.0F, 4.0F, -0.6F, false);
			// This box has zero height, so it is a flat 5 by 5 plate at the tail.
			Segment_5.func_78784_a(12, 17).func_228303_a_(-2.5F, 1.0F, 2.0F, 5.0F, 0.0F, 5.0F, 0.0F, false);

			lLeg_5_r1 = new ModelRenderer(this);
			lLeg_5_r1.func_78793_a(2.5F, 1.0F, 1.0F);
			Segment_5.func_78792_a(lLeg_5_r1);
			setRotationAngle(lLeg_5_r1, 0.0F, 0.0F, 0.6109F);
			lLeg_5_r1.func_78784_a(0, 28).func_228303_a_(-1.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F, -0.5F, false);

			rLeg_5_r1 = new ModelRenderer(this);
			rLeg_5_r1.func_78793_a(-2.5F, 1.0F, 1.0F);
			Segment_5.func_78792_a(rLeg_5_r1);
			setRotationAngle(rLeg_5_r1, 0.0F, 0.0F, -0.6109F);
			rLeg_5_r1.func_78784_a(0, 23).func_228303_a_(-7.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F, -0.5F, false);
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// head follows look direction; body segments and legs swing with walking
			this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			// Dividing by 180/π converts degrees to radians. For example, a yaw of 90 becomes
			// about 1.571.
			this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
			// Segments swing at 0.3 times the walking phase, and Segments 2 and 3 add π so they
			// swing opposite to 4 and 5. At limbSwing 0 and amount 1, Segments 4 and 5 get 0.5
			// while Segments 2 and 3 get -0.5.
			this.Segment_5.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.30F) * 0.5F * limbSwingAmount;
			// Legs swing at the full walking phase with alternating signs, so neighbouring legs
			// and the two legs of a pair move opposite each other. With amount 0, when standing
			// still, every swing is 0.
			this.lLeg_5_r1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1) * -0.5F * limbSwingAmount;
			this.Segment_4.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.30F) * 0.5F * limbSwingAmount;
			this.lLeg_4_r1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1) * 0.5F * limbSwingAmount;
			this.lLeg_1_r1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1) * -0.5F * limbSwingAmount;
			this.lLeg_2_r1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1) * 0.5F * limbSwingAmount;
			this.Segment_3.field_78796_g = MathHelper.func_76134_b((float) Math.PI + limbSwing * 0.30F) * 0.5F * limbSwingAmount;
			this.lLeg_3_r1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1) * -0.5F * limbSwingAmount;
			this.rLeg_1_r1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1) * 0.5F * limbSwingAmount;
			this.Segment_2.field_78796_g = MathHelper.func_76134_b((float) Math.PI + limbSwing * 0.30F) * 0.5F * limbSwingAmount;
			this.rLeg_3_r1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1) * 0.5F * limbSwingAmount;
			this.rLeg_2_r1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1) * -0.5F * limbSwingAmount;
			this.rLeg_4_r1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1) * -0.5F * limbSwingAmount;
			this.rLeg_5_r1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1) * 0.5F * limbSwingAmount;
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Rendering only Root draws the whole model, because every other part is a descendant
			// of it.
			Root.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three rotation angles. The constructor uses it to set each leg's fixed z
		 * tilt with zero on the other two axes.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
