/*
 * Defines a hostile scorpion mob for the mod, including its registration, AI, sounds, damage
 * rules, attributes and a client-side model with walk animation. The mod framework constructs the
 * element, then calls initElements, which builds the static EntityType and queues the type and a
 * spawn egg for registration; init later defers attribute setup. CustomEntity holds the server and
 * shared behaviour, Modelscorpion describes a tree of boxes posed each frame from limb swing, and
 * ModelRegisterHandler links the two through a MobRenderer on the client. Everything reads the
 * single static entity field, so it must be built before spawning, rendering or attribute setup
 * run.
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
public class ScorpionEntity extends EvolvedRpgModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn-egg supplier, the packet constructor, the
	 * renderer registration and setupAttributes all read it afterwards, so none of them may run
	 * earlier.
	 */
	public static EntityType entity = null;
	public ScorpionEntity(EvolvedRpgModElements instance) {
		super(instance, 3);
			// The handler is registered on the mod event bus, not the game bus, because model
			// registry events are fired there.
			FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Width 1.1 and height 0.7 set the hitbox; the client factory sends network spawns to the
		// packet constructor below, and updates go out every 3 ticks to players within 64 blocks.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1.1f, 0.7f)

		).func_206830_a("scorpion").setRegistryName("scorpion");
		// Both lambdas are suppliers, so entity is read only when registration calls them, after
		// the assignment above has run.
		elements.entities.add(() -> entity);
		// The two int arguments are the spawn egg's base and spot colours.
		elements.items.add(() -> new SpawnEggItem(entity, -10079488, -1321573, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("scorpion_spawn_egg"));}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// runLater moves the attribute map write out of the parallel setup phase onto the main
		// thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	/**
	 * Runs on both sides; the client copy is built through the packet constructor, the server copy
	 * through the type's factory.
	 */
	public static class CustomEntity extends MonsterEntity {

		/**
		 * Ignores the packet and uses the static type, so a client spawn before initElements would
		 * pass a null type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Killing one of these grants 5 experience.
			super(type, world);field_70728_aV = 5;
			func_94061_f(false);
		}


		/**
		 * Forge's spawning packet carries what the client needs to pick the custom client factory
		 * instead of a vanilla spawn packet.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}


		/**
		 * Lower numbers win when goals compete; movement goals go to the goal selector, target
		 * choice to the target selector, so melee at 1.2 speed outranks wandering.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 1.0));
			// Each target goal requires line of sight and nearby targets only; players are tried
			// before rabbits, and being hurt triggers retaliation at the lowest target priority.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, RabbitEntity.class, true, true));
			// The empty class array passes no extra types to the goal.
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this,new Class[]{}));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		}

		/**
		 * Reports the arthropod creature attribute, which vanilla damage enchantments check.
		 */
		public CreatureAttribute func_70668_bt() {return CreatureAttribute.field_223224_c_;}


		public SoundEvent func_184639_G() {
			// Spider sounds are reused; the registry lookup runs on every call rather than being
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.ambient"));
		}


		/**
		 * Volume 0.15 keeps the step quieter than the other sounds, at normal pitch.
		 */
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.step")), 0.15f, 1);
		}


		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.hurt"));
		}


		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.death"));
		}

		/**
		 * Damage from either of the two sources compared here is refused by returning false
		 * without reaching the parent, so no health is lost; everything else is handled normally.
		 */
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}
	}


	/**
	 * Built on the client only; each part is positioned relative to its parent, and only Root is
	 * rendered directly, which draws all children.
	 */
	public static class Modelscorpion extends EntityModel {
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


		/**
		 * Texture size 64 by 64 must match the texture file, because each box's UV offsets index
		 * into it.
		 */
		public Modelscorpion() {
			field_78090_t = 64;
			field_78089_u = 64;

			Root = new ModelRenderer(this);
			Root.func_78793_a(0.0F, 21.1F, 2.6F);
			// Root boxes form the body; the offsets are relative to Root's pivot, which is set
			// just above.
			addBoxHelper(Root, 44, 20, -3.0F, -2.4F, 0.4F, 6, 3, 4, 0.4F, false);
			addBoxHelper(Root, 13, 34, -3.0F, -2.4F, -12.6F, 6, 3, 1, 0.0F, false);
			addBoxHelper(Root, 42, 12, -3.0F, -2.4F, -11.6F, 6, 3, 5, 0.4F, false);
			addBoxHelper(Root, 32, 0, -4.0F, -3.0F, -7.0F, 8, 4, 8, 0.2F, false);

			LeftLeg_1 = new ModelRenderer(this);
			LeftLeg_1.func_78793_a(4.0F, -0.1F, -5.6F);
			Root.func_78792_a(LeftLeg_1);


			// Each leg has a pivot part plus a child that holds the box and a fixed tilt; the
			// animation rotates the pivot, so the fixed 0.2618 rad (15 degrees) tilt is kept and
			// the swing is added on top of it.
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
			// Right legs use X from -9 to 1 so the 10-unit box extends outward on the negative
			// side, mirroring the left legs' -1 to 9 span.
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
			// A zero X length makes a flat plane, used here as a thin pincer blade.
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

			Tale_1 = new ModelRenderer(this);
			Tale_1.func_78793_a(0.0F, -1.9F, 4.1F);
			Root.func_78792_a(Tale_1);
			addBoxHelper(Tale_1, 48, 27, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false);

			Tale_2 = new ModelRenderer(this);
			Tale_2.func_78793_a(0.0F, -2.0F, 2.0F);
			Tale_1.func_78792_a(Tale_2);
			setRotationAngle(Tale_2, -0.3054F, 0.0F, 0.0F);
			// A negative inflate value shrinks the box slightly; each tail segment shrinks more
			// (-0.2, -0.4, -0.7) so the tail tapers toward the sting.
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
			addBoxHelper(Tale_5, 26, 7, 0.0F, -2.0F, -6.0F, 0, 2, 3, 0.0F, false);
		}

		/**
		 * Passes the colour and light values straight to Root, which renders itself and its
		 * children recursively.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Root.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets the X, Y and Z rotation fields in radians; used only for the fixed poses above, not
		 * for the animation.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * All angles scale with limbSwingAmount, so a scorpion standing still (amount 0) returns
		 * to its build pose. The legs share one cosine; with limbSwing 0 and amount 1, cos is 1,
		 * giving legs 1 and 3 -0.5 rad and leg 2 +0.5 rad on Z and Y, so the middle legs move
		 * against the outer ones.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Adding π puts the right arm half a cycle behind the left arm, so the
			// pincers swing alternately.
			this.Right_Arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6F + (float) Math.PI) * limbSwingAmount;
			// The tail yaws at 0.6 of the leg frequency, at half the amplitude of the arms.
			this.Tale_1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6F) * -0.5F * limbSwingAmount;
			this.LeftLeg_3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.5F * limbSwingAmount;
			this.LeftLeg_2.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 0.5F * limbSwingAmount;
			this.LeftLeg_1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.5F * limbSwingAmount;
			this.RightLeg_2.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 0.5F * limbSwingAmount;
			this.RightLeg_1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.5F * limbSwingAmount;
			this.RightLeg_3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.5F * limbSwingAmount;
			this.LeftLeg_3.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.5F * limbSwingAmount;
			this.LeftLeg_2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 0.5F * limbSwingAmount;
			this.LeftLeg_1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.5F * limbSwingAmount;
			this.RightLeg_2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 0.5F * limbSwingAmount;
			this.RightLeg_1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.5F * limbSwingAmount;
			this.RightLeg_3.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.5F * limbSwingAmount;
			// Left arm uses the unshifted cosine; with limbSwing 0 and amount 1 it pitches to 1
			// rad while the right arm pitches to -1 rad.
			this.Left_Arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6F) * limbSwingAmount;
		}

	}
	/**
	 * Holds the client-only model hook; registered in the element constructor.
	 */
	private static class ModelRegisterHandler{

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The shadow radius is 0.7, and the texture path is fixed for every scorpion
			// regardless of the entity passed.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new Modelscorpion(), (float) 0.7){public ResourceLocation func_110775_a(Entity entity) {return new ResourceLocation("evolved_rpg:textures/scorpion.png"); }});
		}
	}

	/**
	 * Starts from the mob defaults and overrides four values: movement speed 0.25, max health 25,
	 * armour 4 and attack damage 5, then stores the built map for the type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 25);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 4f);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5f);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Keeps whatever mirror flag the renderer already has and delegates to the full overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer,int texU, int texV, float boxOffsetX, float boxOffsetY, float boxOffsetZ, int boxLenX, int boxLenY, int boxLenZ, float modelScale) {
		addBoxHelper(renderer,texU,texV,boxOffsetX,boxOffsetY,boxOffsetZ,boxLenX,boxLenY,boxLenZ,modelScale,renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer,int texU, int texV, float boxOffsetX, float boxOffsetY, float boxOffsetZ, int boxLenX, int boxLenY, int boxLenZ, float modelScale, boolean mirror) {
		// The mirror flag is set on the renderer before the box is added because the box reads it
		// at creation; the flag stays set for any later boxes on that part.
		renderer.field_78809_i=mirror;
		renderer.func_217178_a("", boxOffsetX, boxOffsetY,  boxOffsetZ,  boxLenX, boxLenY,  boxLenZ, modelScale, texU, texV);
	}
}
