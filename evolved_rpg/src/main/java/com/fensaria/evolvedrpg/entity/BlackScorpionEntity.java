/*
 * Registers a hostile scorpion mob with the mod's element system and supplies its behavior,
 * sounds, damage rules, client model and animation. The constructor hooks a client handler onto
 * the mod event bus. initElements then builds the EntityType into the shared static field, which
 * the spawn egg supplier, the attribute setup queued from init, the packet constructor and the
 * renderer registration all read later. initElements must therefore run before any of those, or
 * they see null. CustomEntity holds the shared behavior, Modelscorpion builds a tree of boxes
 * under one root and swings parts from limb motion, and the two static addBoxHelper overloads add
 * each box.
 */
package com.fensaria.evolvedrpg.entity;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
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
public class BlackScorpionEntity extends EvolvedRpgModElements.ModElement {
	/**
	 * Written once by initElements and read by every other part of the file; it stays null until
	 * then, so any supplier or callback that runs earlier gets null.
	 */
	public static EntityType entity = null;

	public BlackScorpionEntity(EvolvedRpgModElements instance) {
		super(instance, 17);
		// Registering an instance on the mod bus lets the SubscribeEvent method in
		// ModelRegisterHandler receive ModelRegistryEvent on the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The regular factory and the custom client factory both build CustomEntity; the client
		// one goes through the packet constructor, which takes the type from this same static
		// field. Velocity updates are on, with tracking range 64 and update interval 3; 1.1 and
		// 0.7 are passed to func_220321_a, and the type is named black_scorpion.
		entity = EntityType.Builder.<BlackScorpionEntity.CustomEntity>func_220322_a(BlackScorpionEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BlackScorpionEntity.CustomEntity::new)
				.func_220321_a(1.1f, 0.7f).func_206830_a("black_scorpion").setRegistryName("black_scorpion");
		// Both entries are suppliers, so the static field is read when the element system calls
		// them, not at this point.
		elements.entities.add(() -> entity);
		// The spawn egg is built against the type just created, with two fixed color ints, and is
		// placed in one creative tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -16777216, -11184811, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("black_scorpion_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued rather than run now, so it happens on the deferred work queue;
		// it still relies on initElements having filled the static field.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a fresh Modelscorpion for each render manager and gives
			// MobRenderer a shadow size of 0.7.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelscorpion(), 0.7f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every scorpion uses this one texture, whatever entity is passed in.
						return new ResourceLocation("evolved_rpg:textures/blackscorpion.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's base attribute builder and overrides four attributes with 0.3,
		// 40, 6 and 7. Each call returns the builder, which is reassigned so the chain can
		// continue line by line.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 6);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		// Builds the final map and stores it for the type, keyed by the static field.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the client factory for spawn packets; the packet is ignored and the type
			// comes from the static field.
			this(entity, world);
		}

		public CustomEntity(EntityType<BlackScorpionEntity.CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the client builds the entity through the custom
			// client factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Superclass goals are registered first, then these are added; within each selector a
			// lower priority number wins when goals conflict. The first selector gets attacking,
			// wandering and looking, and the second gets the target choosers.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 1));
			// Targeting tries players, then server players, then rabbits, and last whoever hurt
			// it; each NearestAttackableTargetGoal gets both booleans set to true.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, RabbitEntity.class, true, true));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up in the Forge registry by name on every call, reusing the
			// vanilla spider sounds for ambient, step, hurt and death.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Plays the spider step sound with 0.15 and 1.0 and ignores the position and block
			// arguments.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.step")), 0.15f, 1.0f);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Two specific damage sources are compared by identity and refused by returning false,
			// so they never reach the superclass; every other source is handled as usual.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	public static class Modelscorpion extends EntityModel {
		/**
		 * Each field is one node of the part tree; all hang under Root directly or through a
		 * chain, so drawing Root draws the whole body.
		 */
		private final ModelRenderer Root;
		private final ModelRenderer LeftLeg_1;
		private final ModelRenderer LeftLeg_1_r1;
		private final ModelRenderer LeftLeg_2;
		private final ModelRenderer cube_r1;
		private final ModelRenderer LeftLeg_3;
		private final ModelRenderer cube_r2;
		private final ModelRenderer RightLeg_1;
		private final ModelRenderer cube_r3;
		private final ModelRenderer RightLeg_2;
		private final ModelRenderer cube_r4;
		private final ModelRenderer RightLeg_3;
		private final ModelRenderer cube_r5;
		private final ModelRenderer Right_Arm;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer Left_Arm;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer Tale_1;
		private final ModelRenderer Tale_2;
		private final ModelRenderer Tale_3;
		private final ModelRenderer Tale_4;
		private final ModelRenderer Tale_5;

		public Modelscorpion() {
			field_78090_t = 64;
			field_78089_u = 64;

			Root = new ModelRenderer(this);
			Root.func_78793_a(0.0F, 12.1F, 2.6F);

			// Body boxes on Root: each call gives the texture corner (u, v), the box origin, its
			// integer size and a delta, with mirroring off.
			addBoxHelper(Root, 44, 20, -3.0F, -2.4F, 0.4F, 6, 3, 4, 0.4F, false);
			addBoxHelper(Root, 13, 34, -3.0F, -2.4F, -12.6F, 6, 3, 1, 0.0F, false);
			addBoxHelper(Root, 42, 12, -3.0F, -2.4F, -11.6F, 6, 3, 5, 0.4F, false);
			addBoxHelper(Root, 32, 0, -4.0F, -3.0F, -7.0F, 8, 4, 8, 0.2F, false);

			// Each leg is a pivot node with one child at zero offset that carries the fixed tilt
			// and the box. Animation writes angles on the pivot, so it never overwrites the
			// child's rest pose, and the two rotations combine.
			LeftLeg_1 = new ModelRenderer(this);
			LeftLeg_1.func_78793_a(4.0F, -0.1F, -5.6F);
			Root.func_78792_a(LeftLeg_1);

			LeftLeg_1_r1 = new ModelRenderer(this);
			LeftLeg_1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			LeftLeg_1.func_78792_a(LeftLeg_1_r1);
			setRotationAngle(LeftLeg_1_r1, 0.0F, 0.2618F, 0.2618F);
			addBoxHelper(LeftLeg_1_r1, 40, 60, -1.0F, -1.0F, -1.0F, 10, 2, 2, 0.0F, false);

			LeftLeg_2 = new ModelRenderer(this);
			LeftLeg_2.func_78793_a(4.0F, -0.1F, -0.6F);
			Root.func_78792_a(LeftLeg_2);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			LeftLeg_2.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.0F, 0.2618F);
			addBoxHelper(cube_r1, 40, 60, -1.0F, -1.0F, -1.0F, 10, 2, 2, 0.0F, false);

			LeftLeg_3 = new ModelRenderer(this);
			LeftLeg_3.func_78793_a(3.0F, -0.1F, 4.4F);
			Root.func_78792_a(LeftLeg_3);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			LeftLeg_3.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, -0.3491F, 0.2618F);
			addBoxHelper(cube_r2, 40, 60, -1.0F, -1.0F, -1.0F, 10, 2, 2, 0.0F, false);

			RightLeg_1 = new ModelRenderer(this);
			RightLeg_1.func_78793_a(-4.0F, -0.1F, -5.6F);
			Root.func_78792_a(RightLeg_1);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			RightLeg_1.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, -0.2618F, -0.2618F);
			// Right leg boxes start at x -9 and run 10 units to +1, mirroring the left legs that
			// run from -1 to +9, and they read a separate texture row (v 56 instead of 60).
			addBoxHelper(cube_r3, 40, 56, -9.0F, -1.0F, -1.0F, 10, 2, 2, 0.0F, false);

			RightLeg_2 = new ModelRenderer(this);
			RightLeg_2.func_78793_a(-4.0F, -0.1F, -0.6F);
			Root.func_78792_a(RightLeg_2);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			RightLeg_2.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, -0.2618F);
			addBoxHelper(cube_r4, 40, 56, -9.0F, -1.0F, -1.0F, 10, 2, 2, 0.0F, false);

			RightLeg_3 = new ModelRenderer(this);
			RightLeg_3.func_78793_a(-3.0F, -0.1F, 4.4F);
			Root.func_78792_a(RightLeg_3);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
			RightLeg_3.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.3491F, -0.2618F);
			addBoxHelper(cube_r5, 40, 56, -9.0F, -1.0F, -1.0F, 10, 2, 2, 0.0F, false);

			Right_Arm = new ModelRenderer(this);
			Right_Arm.func_78793_a(-3.0F, 0.9F, -10.6F);
			Root.func_78792_a(Right_Arm);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-3.3F, -0.4F, 0.0F);
			Right_Arm.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 0.2182F, 0.0F);
			// A size of 0 on x makes this a flat plane; the left arm reuses the same texture
			// region for its matching plane.
			addBoxHelper(cube_r6, 24, 51, 0.0F, -2.0F, -6.0F, 0, 5, 8, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(-3.7F, -0.4F, 0.2F);
			Right_Arm.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, 0.2182F, 0.0F);
			addBoxHelper(cube_r7, 0, 27, -1.0F, -1.0F, -2.0F, 3, 3, 4, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
			Right_Arm.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, 0.4363F, 0.0F);
			addBoxHelper(cube_r8, 0, 0, -3.0F, -1.0F, -1.0F, 4, 2, 2, 0.0F, false);

			Left_Arm = new ModelRenderer(this);
			Left_Arm.func_78793_a(4.0F, 0.9F, -10.6F);
			Root.func_78792_a(Left_Arm);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(3.5F, -0.4F, 0.0F);
			Left_Arm.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.0F, -0.2618F, 0.0F);
			addBoxHelper(cube_r9, 24, 51, 0.0F, -2.0F, -6.0F, 0, 5, 8, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(3.0F, -0.4F, 0.0F);
			Left_Arm.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 0.0F, -0.2618F, 0.0F);
			addBoxHelper(cube_r10, 0, 27, -1.0F, -1.0F, -2.0F, 3, 3, 4, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(0.0F, 0.0F, 0.0F);
			Left_Arm.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 0.0F, -0.4363F, 0.0F);
			addBoxHelper(cube_r11, 0, 0, -1.0F, -1.0F, -1.0F, 4, 2, 2, 0.0F, false);

			// The tail is a chain: each segment is a child of the one before, so its pivot and
			// tilt are measured from the previous segment and every rotation above it carries down
			// to the tip.
			Tale_1 = new ModelRenderer(this);
			Tale_1.func_78793_a(0.0F, -1.9F, 4.1F);
			Root.func_78792_a(Tale_1);
			addBoxHelper(Tale_1, 48, 27, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false);

			Tale_2 = new ModelRenderer(this);
			Tale_2.func_78793_a(0.0F, -2.0F, 2.0F);
			Tale_1.func_78792_a(Tale_2);
			setRotationAngle(Tale_2, -0.3054F, 0.0F, 0.0F);
			// The delta grows more negative down the chain (-0.2, -0.4, -0.7) while the sizes stay
			// near 4, so each segment is drawn slightly smaller than the one before.
			addBoxHelper(Tale_2, 48, 35, -2.0F, -5.0F, -1.0F, 4, 6, 4, -0.2F, false);

			Tale_3 = new ModelRenderer(this);
			Tale_3.func_78793_a(0.0F, -4.4F, -0.6F);
			Tale_2.func_78792_a(Tale_3);
			setRotationAngle(Tale_3, 0.6109F, 0.0F, 0.0F);
			addBoxHelper(Tale_3, 48, 47, -2.0F, -4.179F, -0.5352F, 4, 5, 4, -0.4F, false);

			Tale_4 = new ModelRenderer(this);
			Tale_4.func_78793_a(0.0F, -3.4993F, 0.0537F);
			Tale_3.func_78792_a(Tale_4);
			setRotationAngle(Tale_4, 0.829F, 0.0F, 0.0F);
			addBoxHelper(Tale_4, 32, 27, -2.0F, -3.6993F, -0.9537F, 4, 5, 4, -0.7F, false);

			Tale_5 = new ModelRenderer(this);
			Tale_5.func_78793_a(0.0F, -2.9F, 0.0F);
			Tale_4.func_78792_a(Tale_5);
			setRotationAngle(Tale_5, -0.4363F, 0.0F, 0.0F);
			addBoxHelper(Tale_5, 36, 39, -1.0F, -2.0F, -3.0F, 2, 2, 4, 0.0F, false);
			// A second flat plane, zero wide on x, sits on the last tail segment next to its box.
			addBoxHelper(Tale_5, 26, 7, 0.0F, -2.0F, -6.0F, 0, 2, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Scales all three axes by 1.5 before drawing, so every pivot and box from the
			// constructor renders at 1.5 times its stated size. Only Root is drawn, because every
			// other part descends from it.
			matrixStack.func_227862_a_(1.5F, 1.5F, 1.5F);
			Root.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three angle fields directly; here it is called only during construction,
			// while the animation method writes the same fields on the pivot nodes.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Adding pi inverts the cosine, so the right arm swings opposite to the left arm,
			// which uses the same 0.6 rate without the shift.
			Right_Arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6F + (float) Math.PI) * limbSwingAmount;
			// The tail uses the arms' 0.6 rate, scaled by -0.5. With limbSwingAmount at 0, this
			// and every other angle set here becomes 0, so a still scorpion returns to its rest
			// pose.
			Tale_1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6F) * (float) -0.5 * limbSwingAmount;
			// Legs run at rate 1.0 with signs that alternate along each side: legs 1 and 3 get
			// -0.5 and leg 2 gets +0.5. With limbSwing 0 and limbSwingAmount 1 the cosine is 1, so
			// LeftLeg_1 and LeftLeg_3 tilt to -0.5 while LeftLeg_2 tilts to +0.5, and the right
			// side uses the same signs.
			LeftLeg_3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.5F * limbSwingAmount;
			LeftLeg_2.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 0.5F * limbSwingAmount;
			LeftLeg_1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.5F * limbSwingAmount;
			RightLeg_2.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 0.5F * limbSwingAmount;
			RightLeg_1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.5F * limbSwingAmount;
			RightLeg_3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.5F * limbSwingAmount;
			// The same values go into the y angles as well, so each leg pivot turns on two axes in
			// step.
			LeftLeg_3.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.5F * limbSwingAmount;
			LeftLeg_2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 0.5F * limbSwingAmount;
			LeftLeg_1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.5F * limbSwingAmount;
			RightLeg_2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 0.5F * limbSwingAmount;
			RightLeg_1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.5F * limbSwingAmount;
			RightLeg_3.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.5F * limbSwingAmount;
			// With limbSwing 0 and limbSwingAmount 1 this gives 1.0, while the right arm gets
			// cos(pi), which is -1.0.
			Left_Arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6F) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Takes the mirror flag the renderer already holds, so the box inherits whatever the last
		// call left set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set on the renderer and stays set after the box is added, so a later call to
		// the shorter overload reuses it.
		renderer.field_78809_i = mirror;
		// The empty string is passed as the box name, and the texture corner is passed after the
		// size and delta.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
