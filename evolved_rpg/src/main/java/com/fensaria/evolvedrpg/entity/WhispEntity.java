/*
 * Adds a monster-class mob that spawns in swamps, backs away from players, ignores several kinds
 * of damage and trails particles, along with its client model and renderer. The constructor puts a
 * client model handler on the mod bus and this element on the Forge bus. initElements then builds
 * the EntityType into the static entity field, which every later step reads. Biome loading adds it
 * to swamp spawns, common setup registers ground placement and defers attribute setup, and model
 * registration binds ModelChakrum with one fixed texture. CustomEntity holds per-instance
 * behaviour: AI goals, damage filtering, a despawn procedure each base tick and particles each
 * living tick.
 */
package com.fensaria.evolvedrpg.entity;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.particle.TestParticle;
import com.fensaria.evolvedrpg.procedures.WhispDespawnProcedure;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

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
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class WhispEntity extends EvolvedRpgModElements.ModElement {

	/**
	 * Null until initElements runs; biome loading, init, renderer registration, setupAttributes
	 * and the packet constructor of CustomEntity all read it and would see null if they ran first.
	 */
	public static EntityType entity = null;

	public WhispEntity(EvolvedRpgModElements instance) {
		super(instance, 158);

		// Model registration is a mod-bus event, so the client handler is registered there, while
		// this instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new WhispEntity.ModelRegisterHandler());

		MinecraftForge.EVENT_BUS.register(this);

	}

	@Override
	public void initElements() {

		// Built for CustomEntity with velocity updates, tracking range 64 and update interval 3;
		// the custom client factory gives the client the packet constructor, fed by the packet
		// from func_213297_N.
		entity = EntityType.Builder.<WhispEntity.CustomEntity>func_220322_a(WhispEntity.CustomEntity::new, EntityClassification.MONSTER)
		 .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
		  .setCustomClientFactory(WhispEntity.CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)
		   .func_206830_a("whisp").setRegistryName("whisp");
		// The lambda reads the static field each time it is called, not at this point.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A ResourceLocation with no namespace gets the minecraft namespace, so only the biome
		// named exactly minecraft:swamp passes; every other biome returns without changes.
		boolean biomeCriteria = new ResourceLocation("swamp").equals(event.getName());

		if (!biomeCriteria)
			return;

		// Weight 120 with a group of exactly one, since the minimum and maximum counts are both 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 120, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred through DeferredWorkQueue.runLater so the global attribute map is written on
		// the main thread after the parallel setup work, not on the thread handling this event.
		DeferredWorkQueue.runLater(this::setupAttributes);

		// Spawns are placed on the ground using the MOTION_BLOCKING_NO_LEAVES heightmap and must
		// pass the MonsterEntity::func_223324_d predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
		 Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);

	}

	/**
	 * Registered on the mod bus by the constructor; its single handler is marked client-only.
	 */
	private static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {

			// Uses ModelChakrum with a shadow size of 0f, and the override returns the same
			// texture whatever entity is passed.
			RenderingRegistry
			 .registerEntityRenderingHandler(entity,
			  renderManager -> new MobRenderer(renderManager, new ModelChakrum(), 0f) {

						  @Override
						  public ResourceLocation func_110775_a(Entity entity) {
							  return new ResourceLocation("evolved_rpg:textures/whisp.png");
						  }
					  });
		}

	}

	/**
	 * Starts from the builder returned by MobEntity.func_233666_p_, overrides four attributes with
	 * 0.1, 10, 0 and 0, then stores the built map against entity; each func_233815_a_ call returns
	 * the builder, which is reassigned to keep the chain.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();

		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.1);

		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);

		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);

		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0);

		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());

	}

	public static class CustomEntity extends MonsterEntity {

		/**
		 * Used by the client factory; the packet's contents are ignored and the type comes from
		 * the static entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;

			this.func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returning Forge's spawning packet instead of the vanilla one is what makes the
			// client call the custom client factory and so the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();

			// Lower numbers win when goals conflict, so avoiding players (distance 16, speeds 1
			// far and 1.2 near) outranks wandering, looking around and swimming.
			this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, PlayerEntity.class, 16, 1, 1.2));
			this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal(this, ServerPlayerEntity.class, 16, 1, 1.2));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));

			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));

		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		// Immune to arrows, direct player hits, potions and several fixed damage sources
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// instanceof is false for null, so a source with no func_76364_f entity skips these
			// three checks and reaches the constant comparisons.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// These compare by identity against shared DamageSource constants, so only those exact
			// instances are refused; any other source falls through to the inherited handling.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// Runs the despawn procedure every base tick, after the vanilla update.
			super.func_70030_z();
			Entity entity = this;
			{
				// A new map is built on every call, and the procedure receives this whisp under
				// the key "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				WhispDespawnProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_70067_L() {
			// Returning false means ray traces (crosshair, melee, right-click) cannot hit the whisp.
			return false;
		}

		// Spawns three particles around the entity every living tick
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			int i;
			Random random = this.field_70146_Z;
			for (i = 0; i < 3; ++i) {
				// Each coordinate adds a nextFloat in [0, 1), so particles appear in a one-block
				// cube reaching toward the positive axes from the entity's position rather than
				// centred on it.
				double d0 = x + (double) random.nextFloat();
				double d1 = y + (double) random.nextFloat();
				double d2 = z + (double) random.nextFloat();
				double d3 = random.nextInt(2) * 2 - 1;
				// Each velocity component is (f - 0.3) * 0.3 for f in [0, 1), giving [-0.09,
				// 0.21); for example f = 0.5 gives 0.06, so drift leans positive.
				double d4 = (random.nextFloat() - 0.3) * 0.3;
				double d5 = (random.nextFloat() - 0.3) * 0.3;
				double d6 = (random.nextFloat() - 0.3) * 0.3;
				// Only d0 to d2 and d4 to d6 are passed, with TestParticle.particle as the
				// particle type.
				this.field_70170_p.func_195594_a(TestParticle.particle, d0, d1, d2, d4, d5, d6);
			}
		}

	}

	/**
	 * Model made of a single root part, which the render method draws with the caller's light,
	 * overlay and colour.
	 */
	public static class ModelChakrum extends EntityModel<Entity> {
		private final ModelRenderer root;

		public ModelChakrum() {
			this.field_78090_t = 16;
			this.field_78089_u = 16;

			this.root = new ModelRenderer(this);
			// Pivot at (0, 24, 0), then an x rotation of -1.5708, about minus a quarter turn.
			this.root.func_78793_a(0.0F, 24.0F, 0.0F);
			setRotationAngle(this.root, -1.5708F, 0.0F, 0.0F);

		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
		 float red, float green, float blue, float alpha) {
			root.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Adds a quarter turn to y: the constructor's call with (-1.5708, 0, 0) leaves
		 * field_78795_f at -1.5708, field_78796_g at about 1.5708 and field_78808_h at 0.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y + (float) Math.PI * 0.5F;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
		 float netHeadYaw, float headPitch) {
			// Sets field_78796_g to 0 on every call, discarding the quarter-turn offset that
			// setRotationAngle gave it in the constructor.
			this.root.field_78796_g = 0;
		}
	}

	/**
	 * Passes root's current field_78809_i as the mirror flag, so this overload leaves that flag
	 * unchanged.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer root, int texOffX, int texOffY, float x, float y, float z, int sizeX,
	 int sizeY, int sizeZ, float delta) {
		addBoxHelper(root, texOffX, texOffY, x, y, z, sizeX, sizeY, sizeZ, delta, root.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer root, int texOffX, int texOffY, float x, float y, float z, int sizeX,
	 int sizeY, int sizeZ, float delta, boolean mirror) {
		// The flag is assigned on root itself and stays set after the call; func_217178_a takes
		// the texture offsets last, after position, size and delta.
		root.field_78809_i = mirror;
		root.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, delta, texOffX, texOffY);
	}
}
