/*
 * Defines a tameable crab mob and wires it into the game: initElements builds the entity type and
 * its spawn egg, addFeatureToBiomes adds it to the monster spawn lists of seven snowy biomes, and
 * init queues its attribute map and sets its ground placement rule. The static entity field,
 * filled in initElements, is read by every later step, so each of them needs that call to come
 * first. CustomEntity holds the live behaviour: AI goals, damage filtering, healing and taming
 * with one gem item, and steering by its first passenger. ModelEvericeCrab builds its part tree
 * once and animates it from walk and look values, and the renderer picks one of three textures for
 * each crab.
 */
package com.fensaria.evolvedrpg.entity;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.item.EvericeGemItem;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.PolarBearEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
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
public class FrozenCrabEntity extends EvolvedRpgModElements.ModElement {
	/**
	 * Raw EntityType shared by the whole class. It stays null until initElements assigns it, and
	 * the spawn list entry, renderer, packet constructor, attribute map and breeding all read it
	 * after that.
	 */
	public static EntityType entity = null;

	public FrozenCrabEntity(EvolvedRpgModElements instance) {
		// 148 is passed to the superclass unchanged. The model handler goes on the mod bus, which
		// delivers ModelRegistryEvent, and this object goes on the Forge bus, which delivers
		// BiomeLoadingEvent to addFeatureToBiomes.
		super(instance, 148);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory sends client-side creation through the packet constructor of
		// CustomEntity. Velocity updates are sent, with tracking range 16 and update interval 3.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(16).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(2.4f, 0.8f).func_206830_a("frozen_crab").setRegistryName("frozen_crab");
		// Both lists take suppliers, so the entity and the egg are built only when the element
		// system reads them. The egg lambda reads entity at that moment, which is why entity must
		// already be assigned.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -6697729, -16764058, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("frozen_crab_spawn_egg"));
	}

	@SubscribeEvent
	@SuppressWarnings("unchecked")
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each name check only sets the flag, so any one of the seven biome ids enables spawning;
		// these ids have no namespace and so resolve in the minecraft namespace. A biome that
		// matches none returns before the spawn list is touched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("frozen_river").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_tundra").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_beach").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ice_spikes").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 45 ranks this entry against the biome's other monster entries. Minimum and
		// maximum group size are both 1, so each chosen spawn places a single crab.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 45, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued to run later on the main thread rather than inside this setup
		// event, while the placement rule below is registered directly.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns on solid ground under the monster rule: not Peaceful and a spawnable block below, no light check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	/**
	 * Kept as its own object on the mod bus, so the client-only handler is not registered on the
	 * Forge bus with the rest of this element.
	 */
	private static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The lambda receives the render manager when renderers are built; 0.5f is the shadow
			// size given to MobRenderer.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelEvericeCrab(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						if (((TameableEntity) entity).func_70909_n()) {
							return new ResourceLocation("evolved_rpg:textures/frozencrab_tamed.png");
						} else if (((MobEntity) entity).func_213398_dR()) {
							return new ResourceLocation("evolved_rpg:textures/frozencrab.png");
						} else {
							return new ResourceLocation("evolved_rpg:textures/snowcrab.png");
						}
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Each func_233815_a_ call returns the builder, so reassigning ammma keeps the chain
		// going. The first value, 0.3, is the attribute read back in func_213352_e while the crab
		// is ridden. The finished map is stored against entity in GlobalEntityTypeAttributes.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}


	/**
	 * The live crab. It extends TameableEntity, so ownership, taming and the base interaction come
	 * from that class, and it overrides goals, damage, interaction, breeding and movement.
	 */
	public static class CustomEntity extends TameableEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are not read. The crab is built from the static type, so
			// client-side creation needs initElements to have run first.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			// Passing false leaves the AI on.
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses NetworkHooks, so the client builds the crab through the custom client factory
			// set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so that any goals the base class adds are kept. Priorities are
			// compared only within one selector: field_70714_bg holds the attack, breed and look
			// goals, and field_70715_bh holds the target finders. There the player and polar bear
			// finders at 2 to 4 outrank HurtByTargetGoal at 6.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PolarBearEntity.class, true, true));
			this.field_70714_bg.func_75776_a(5, new BreedGoal(this, 1));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		}

		@Override
		@SuppressWarnings("deprecation")
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks up the generic hurt sound by id on every call and returns it for every damage
			// source.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compared by reference against the single static constant field_76369_e. That source
			// is refused with false and nothing else happens, and any other source goes to the
			// base logic.
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// Default result, built from the world flag func_201670_d, the same flag that chooses
			// the branch below. A player who is not the owner of a tamed crab keeps this default,
			// because no branch overwrites it.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();

			// Spawn eggs skip all crab logic and go straight to the base interaction.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				retval = (this.func_70909_n() && func_152114_e(sourceentity)) || this.func_70877_b(itemstack)
						? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d())
						: ActionResultType.PASS;
			} else {
				if (this.func_70909_n()) {
					if (func_152114_e(sourceentity)) {
						// The owner has two healing routes, and both need the gem and the first
						// health getter below the second. If the item passes func_219971_r the
						// heal comes from its func_219967_s value; otherwise it is a flat 4. Both
						// routes call func_175505_a on the stack before healing.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i((float) item.func_219967_s().func_221466_a());
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else {
							// Any other item, or the gem when the health check fails, falls back
							// to the base interaction.
							retval = super.func_230254_b_(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					// func_175505_a runs on every attempt, whatever the outcome. nextInt(3) yields
					// 0, 1 or 2, so one attempt in three reaches ForgeEventFactory.onAnimalTame.
					// Because && short-circuits, the event fires only on that roll, and a true
					// return turns the success into a failure.
					this.func_175505_a(sourceentity, itemstack);
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						func_193101_c(sourceentity);
						this.func_213395_q(false);
						this.func_70624_b(null);
						// Status byte 7 is sent on success and 6 on failure, and clients of this
						// entity react to these values.
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// func_110163_bv runs after every taming attempt, whether it succeeded or not.
					func_110163_bv();
					retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
				} else {
					retval = super.func_230254_b_(sourceentity, hand);
					// Only a SUCCESS or CONSUME result from the base interaction triggers
					// func_110163_bv; any other result leaves it alone.
					if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
						func_110163_bv();
				}
			}
			// Runs after every branch on both world sides. A crab that passes func_70909_n,
			// including one tamed by this very interaction, calls func_184220_m for any
			// interacting player, owner or not, and also after the spawn egg path.
			if (func_70909_n()) {
				sourceentity.func_184220_m(this);
			}
			return retval;
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The child is built from the static type, not from the partner's type. Its spawn
			// setup uses BREEDING and the difficulty at the child's own fresh position rather than
			// at either parent's.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, null, null);
			return retval;
		}

		public boolean func_70877_b(ItemStack stack) {
			// A null stack is rejected up front. Only the item is compared, against the item of a
			// one-count stack of EvericeGemItem.block, so the stack's count and other data play no
			// part.
			if (stack == null) {
				return false;
			}
			if (new ItemStack(EvericeGemItem.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		@Override
		public void func_213352_e(Vector3d dir) {
			LivingEntity entity = this;
			// Only the first passenger steers; passenger is null when there are none.
			Entity passenger = entity.func_184188_bt().isEmpty() ? null : entity.func_184188_bt().get(0);
			if (entity.func_184207_aI()) {
				// The crab takes the passenger's yaw for its facing, body and head, with half the
				// passenger's pitch, and gets step height 1.0 while this branch runs.
				entity.field_70177_z = passenger.field_70177_z;
				entity.field_70126_B = entity.field_70177_z;
				entity.field_70125_A = passenger.field_70125_A * 0.5f;
				this.func_70101_b(entity.field_70177_z, entity.field_70125_A);
				entity.field_70747_aH = entity.func_70689_ay() * 0.15f;
				entity.field_70761_aq = passenger.field_70177_z;
				entity.field_70759_as = passenger.field_70177_z;
				this.field_70138_W = 1.0f;
				if (passenger instanceof LivingEntity) {
					// Ridden speed is 0.75 of the speed attribute, so with the 0.3 from
					// setupAttributes it is 0.225. The passenger's strafe and forward inputs
					// replace dir. A passenger that is not a LivingEntity turns the crab but skips
					// super, so the crab does not move that tick.
					entity.func_70659_e((float) entity.func_233637_b_(Attributes.field_233821_d_) * 0.75f);
					float forward = ((LivingEntity) passenger).field_191988_bg;
					float strafe = ((LivingEntity) passenger).field_70702_br;
					super.func_213352_e(new Vector3d(strafe, 0, forward));
				}
				// f1 is four times the distance between the current and stored previous x and z,
				// capped at 1. A step of 0.1 gives 0.4, and a step of 0.3 gives 1.2, which is
				// capped to 1.0. The += line sets field_70721_aZ to exactly f1, with no smoothing.
				entity.field_184618_aE = entity.field_70721_aZ;
				double d0 = entity.func_226277_ct_() - entity.field_70169_q;
				double d1 = entity.func_226281_cx_() - entity.field_70166_s;
				float f1 = MathHelper.func_76133_a(d0 * d0 + d1 * d1) * 4.0f;
				if (f1 > 1.0f) {
					f1 = 1.0f;
				}
				entity.field_70721_aZ += f1 - entity.field_70721_aZ;
				entity.field_184619_aG += entity.field_70721_aZ;
			} else {
				// Without a rider the defaults come back: step height 0.5, field_70747_aH 0.02,
				// and the given dir drives super.
				this.field_70138_W = 0.5f;
				this.field_70747_aH = 0.02f;
				super.func_213352_e(dir);
			}
		}
	}

	/**
	 * Crab model: one part tree built in the constructor under root, drawn by func_225598_a_ and
	 * posed every frame by func_225597_a_.
	 */
	public static class ModelEvericeCrab extends EntityModel {
		private final ModelRenderer root;
		private final ModelRenderer Body;
		private final ModelRenderer Head;
		private final ModelRenderer l_leg_1;
		private final ModelRenderer cube_r1;
		private final ModelRenderer l_leg_2;
		private final ModelRenderer cube_r2;
		private final ModelRenderer l_leg_3;
		private final ModelRenderer cube_r3;
		private final ModelRenderer r_leg_1;
		private final ModelRenderer cube_r4;
		private final ModelRenderer r_leg_2;
		private final ModelRenderer cube_r5;
		private final ModelRenderer r_leg_3;
		private final ModelRenderer cube_r6;
		private final ModelRenderer l_arm;
		private final ModelRenderer l_arm_p1;
		private final ModelRenderer l_arm_p2;
		private final ModelRenderer r_arm;
		private final ModelRenderer r_arm_p1;
		private final ModelRenderer r_arm_p2;
		private final ModelRenderer ice_spike;
		private final ModelRenderer cube_r7;
		private final ModelRenderer ice_spike2;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer ice_spike3;
		private final ModelRenderer cube_r10;
		private final ModelRenderer ice_spike4;
		private final ModelRenderer cube_r11;
		private final ModelRenderer ice_spike5;
		private final ModelRenderer cube_r12;
		private final ModelRenderer ice_spike6;
		private final ModelRenderer cube_r13;
		private final ModelRenderer ice_spike7;
		private final ModelRenderer cube_r14;

		public ModelEvericeCrab() {
			field_78090_t = 64;
			field_78089_u = 64;
			root = new ModelRenderer(this);
			root.func_78793_a(0.0F, 13.0F, 0.0F);


			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			root.func_78792_a(Body);
			Body.func_78784_a(0, 22).func_228303_a_(-6.5F, -2.0F, -4.0F, 13.0F, 2.0F, 9.0F, 0.0F, false);
			Body.func_78784_a(0, 8).func_228303_a_(-7.5F, -5.0F, -5.0F, 15.0F, 3.0F, 11.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-5.5F, -6.0F, -3.0F, 11.0F, 1.0F, 7.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -0.75F, -4.25F);
			Body.func_78792_a(Head);
			Head.func_78784_a(0, 33).func_228303_a_(-3.0F, -2.0F, -2.0F, 6.0F, 3.0F, 3.0F, 0.0F, false);

			l_leg_1 = new ModelRenderer(this);
			l_leg_1.func_78793_a(6.0F, -1.0F, -3.0F);
			Body.func_78792_a(l_leg_1);


			// Each leg is an empty pivot with a rotated child that holds the box. The fixed splay
			// lives on the child: 0.2618 rad (15 degrees) of roll, plus 0.1745 rad (10 degrees) of
			// yaw on the front and back legs. func_225597_a_ can therefore overwrite the leg's own
			// angles every frame without losing it.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 1.0F, 0.0F);
			l_leg_1.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.1745F, 0.2618F);
			cube_r1.func_78784_a(0, 43).func_228303_a_(-1.0F, -2.0F, -1.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);

			l_leg_2 = new ModelRenderer(this);
			l_leg_2.func_78793_a(6.0F, -1.0F, 1.0F);
			Body.func_78792_a(l_leg_2);


			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 1.0F, 0.0F);
			l_leg_2.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.2618F);
			cube_r2.func_78784_a(0, 43).func_228303_a_(-1.0F, -2.0F, -1.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);

			l_leg_3 = new ModelRenderer(this);
			l_leg_3.func_78793_a(6.0F, -1.0F, 5.0F);
			Body.func_78792_a(l_leg_3);


			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 1.0F, 0.0F);
			l_leg_3.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, -0.1745F, 0.2618F);
			cube_r3.func_78784_a(0, 43).func_228303_a_(-1.0F, -2.0F, -1.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);

			r_leg_1 = new ModelRenderer(this);
			r_leg_1.func_78793_a(-6.0F, 0.0F, -3.0F);
			Body.func_78792_a(r_leg_1);


			// The right legs mirror the left: their boxes run from -9 to 0 on x instead of -1 to
			// 8, the child sits 1 or 2 units inward, and roll and yaw are negated.
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(1.0F, 0.0F, 0.0F);
			r_leg_1.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, -0.1745F, -0.2618F);
			cube_r4.func_78784_a(0, 39).func_228303_a_(-9.0F, -2.0F, -1.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);

			r_leg_2 = new ModelRenderer(this);
			r_leg_2.func_78793_a(-6.0F, 0.0F, 1.0F);
			Body.func_78792_a(r_leg_2);


			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(1.0F, 0.0F, 0.0F);
			r_leg_2.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.0F, -0.2618F);
			cube_r5.func_78784_a(0, 39).func_228303_a_(-9.0F, -2.0F, -1.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);

			r_leg_3 = new ModelRenderer(this);
			r_leg_3.func_78793_a(-7.0F, 0.0F, 5.0F);
			Body.func_78792_a(r_leg_3);


			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(2.0F, 0.0F, 0.0F);
			r_leg_3.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 0.1745F, -0.2618F);
			cube_r6.func_78784_a(0, 39).func_228303_a_(-9.0F, -2.0F, -1.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);

			// The arms keep a constructor yaw of 0.3491 rad (20 degrees) inward. func_225597_a_
			// writes only their x angle, so this yaw stays. The claw segments turn a further
			// 0.6981 rad (40 degrees) and are inflated by 0.1.
			l_arm = new ModelRenderer(this);
			l_arm.func_78793_a(6.0F, -1.0F, -4.0F);
			Body.func_78792_a(l_arm);
			setRotationAngle(l_arm, 0.0F, -0.3491F, 0.0F);
			l_arm.func_78784_a(0, 57).func_228303_a_(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 4.0F, 0.0F, false);

			l_arm_p1 = new ModelRenderer(this);
			l_arm_p1.func_78793_a(0.0F, 0.25F, -4.0F);
			l_arm.func_78792_a(l_arm_p1);
			setRotationAngle(l_arm_p1, 0.0F, 0.6981F, 0.0F);
			l_arm_p1.func_78784_a(0, 47).func_228303_a_(-1.5F, -2.0F, -3.0F, 3.0F, 2.0F, 4.0F, 0.1F, false);
					
			l_arm_p2 = new ModelRenderer(this);
			l_arm_p2.func_78793_a(0.0F, 0.0F, 1.0F);
			l_arm_p1.func_78792_a(l_arm_p2);
			l_arm_p2.func_78784_a(0, 53).func_228303_a_(-1.0F, 0.0F, -3.0F, 2.0F, 1.0F, 3.0F, 0.1F, false);

			r_arm = new ModelRenderer(this);
			r_arm.func_78793_a(-6.0F, -1.0F, -4.0F);
			Body.func_78792_a(r_arm);
			setRotationAngle(r_arm, 0.0F, 0.3491F, 0.0F);
			r_arm.func_78784_a(0, 57).func_228303_a_(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 4.0F, 0.0F, false);


			r_arm_p1 = new ModelRenderer(this);
			r_arm_p1.func_78793_a(0.0F, 0.25F, -4.0F);
			r_arm.func_78792_a(r_arm_p1);
			setRotationAngle(r_arm_p1, 0.0F, -0.6981F, 0.0F);
			r_arm_p1.func_78784_a(0, 47).func_228303_a_(-1.5F, -2.0F, -3.0F, 3.0F, 2.0F, 4.0F, 0.1F, false);

			r_arm_p2 = new ModelRenderer(this);
			r_arm_p2.func_78793_a(0.0F, 0.0F, 1.0F);
			r_arm_p1.func_78792_a(r_arm_p2);
			r_arm_p2.func_78784_a(0, 53).func_228303_a_(-1.0F, 0.0F, -3.0F, 2.0F, 1.0F, 3.0F, 0.1F, false);

			// Each ice spike is a flat panel of zero width, 7 high and 4 deep, crossed with a
			// child copy turned -1.5708 rad (90 degrees) about y, which gives a plus-shaped sprite
			// seen from any side.
			ice_spike = new ModelRenderer(this);
			ice_spike.func_78793_a(0.0F, -6.0F, 1.5F);
			Body.func_78792_a(ice_spike);
			ice_spike.func_78784_a(56, 53).func_228303_a_(0.0F, -7.0F, -2.0F, 0.0F, 7.0F, 4.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
			ice_spike.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, -1.5708F, 0.0F);
			cube_r7.func_78784_a(56, 53).func_228303_a_(0.0F, -7.0F, -2.0F, 0.0F, 7.0F, 4.0F, 0.0F, false);

			// ice_spike2 has no box of its own; its two children share one offset and carry
			// differently tilted panels.
			ice_spike2 = new ModelRenderer(this);
			ice_spike2.func_78793_a(0.0F, -5.0F, 1.0F);
			Body.func_78792_a(ice_spike2);


			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 1.0F, 4.0F);
			ice_spike2.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, -1.5708F, -1.0036F, 1.5708F);
			cube_r8.func_78784_a(56, 53).func_228303_a_(0.0F, -7.0F, -2.0F, 0.0F, 7.0F, 4.0F, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(0.0F, 1.0F, 4.0F);
			ice_spike2.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, -0.5672F, 0.0F, 0.0F);
			cube_r9.func_78784_a(56, 53).func_228303_a_(0.0F, -7.0F, -2.0F, 0.0F, 7.0F, 4.0F, 0.0F, false);

			// This spike and the ones after it lean outward by 0.5236 rad (30 degrees), or 0.4363
			// rad (25 degrees) on ice_spike4, and tilt forward or back by 0.5236 or 0.5672 rad.
			ice_spike3 = new ModelRenderer(this);
			ice_spike3.func_78793_a(0.0F, -5.0F, -3.0F);
			Body.func_78792_a(ice_spike3);
			setRotationAngle(ice_spike3, 0.5672F, 0.0F, 0.0F);
			ice_spike3.func_78784_a(56, 53).func_228303_a_(0.0F, -7.0F, -2.0F, 0.0F, 7.0F, 4.0F, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(0.0F, 0.0F, 0.0F);
			ice_spike3.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 0.0F, -1.5708F, 0.0F);
			cube_r10.func_78784_a(56, 53).func_228303_a_(0.0F, -7.0F, -2.0F, 0.0F, 7.0F, 4.0F, 0.0F, false);

			ice_spike4 = new ModelRenderer(this);
			ice_spike4.func_78793_a(-5.0F, -5.0F, 3.5F);
			Body.func_78792_a(ice_spike4);
			setRotationAngle(ice_spike4, -0.5236F, 0.0F, -0.4363F);
			ice_spike4.func_78784_a(56, 53).func_228303_a_(0.0F, -7.0F, -2.0F, 0.0F, 7.0F, 4.0F, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(0.0F, 0.0F, 0.0F);
			ice_spike4.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 0.0F, -1.5708F, 0.0F);
			cube_r11.func_78784_a(56, 53).func_228303_a_(0.0F, -7.0F, -2.0F, 0.0F, 7.0F, 4.0F, 0.0F, false);

			ice_spike5 = new ModelRenderer(this);
			ice_spike5.func_78793_a(-5.0F, -4.0F, -2.5F);
			Body.func_78792_a(ice_spike5);
			setRotationAngle(ice_spike5, 0.5236F, 0.0F, -0.5236F);
			ice_spike5.func_78784_a(56, 53).func_228303_a_(0.0F, -7.0F, -2.0F, 0.0F, 7.0F, 4.0F, 0.0F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(0.0F, 0.0F, 0.0F);
			ice_spike5.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.0F, -1.5708F, 0.0F);
			cube_r12.func_78784_a(56, 53).func_228303_a_(0.0F, -7.0F, -2.0F, 0.0F, 7.0F, 4.0F, 0.0F, false);

			ice_spike6 = new ModelRenderer(this);
			ice_spike6.func_78793_a(5.0F, -3.0F, -1.5F);
			Body.func_78792_a(ice_spike6);
			setRotationAngle(ice_spike6, 0.5236F, 0.0F, 0.5236F);
			ice_spike6.func_78784_a(56, 53).func_228303_a_(0.0F, -7.0F, -2.0F, 0.0F, 7.0F, 4.0F, 0.0F, false);

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(0.0F, 0.0F, 0.0F);
			ice_spike6.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, 0.0F, -1.5708F, 0.0F);
			cube_r13.func_78784_a(56, 53).func_228303_a_(0.0F, -7.0F, -2.0F, 0.0F, 7.0F, 4.0F, 0.0F, false);

			ice_spike7 = new ModelRenderer(this);
			ice_spike7.func_78793_a(6.0F, -5.0F, 3.5F);
			Body.func_78792_a(ice_spike7);
			setRotationAngle(ice_spike7, -0.5236F, 0.0F, 0.5236F);
			ice_spike7.func_78784_a(56, 53).func_228303_a_(0.0F, -7.0F, -2.0F, 0.0F, 7.0F, 4.0F, 0.0F, false);

			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(0.0F, 0.0F, 0.0F);
			ice_spike7.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, 0.0F, -1.5708F, 0.0F);
			cube_r14.func_78784_a(56, 53).func_228303_a_(0.0F, -7.0F, -2.0F, 0.0F, 7.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// field_217114_e picks the pose. When it is set, the model is drawn at scale 1 and
			// translated 0.5 along y; otherwise it is scaled by 1.5 on every axis before root
			// draws the tree.
			if (this.field_217114_e) {
				matrixStack.func_227862_a_(1.0f, 1.0f, 1.0f);
				matrixStack.func_227861_a_(0.0, 0.5, 0.0);
			} else {
				matrixStack.func_227862_a_(1.5f, 1.5f, 1.5f);
			}
			root.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

		}

		/**
		 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h, the same fields
		 * func_225597_a_ writes, so animation replaces any constructor value on the parts it
		 * touches.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {

			// Every limb angle is multiplied by f1, so at f1 = 0 each leg and arm goes back to
			// angle 0. The arms swing at frequency 0.3, and r_arm is shifted by pi; since cos(x +
			// pi) = -cos(x), the two arms always move in opposite directions.
			l_arm.field_78795_f = MathHelper.func_76134_b(f * 0.3f) * f1;
			// f3 and f4 are divided by 180/pi, turning degrees into radians, so 90 becomes 1.5708.
			Head.field_78796_g = f3 / (180F / (float) Math.PI);
			Head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs form two groups of three with opposite signs: l_leg_2, r_leg_3 and r_leg_1
			// against r_leg_2, l_leg_3 and l_leg_1. One group swings forward while the other
			// swings back, and at f = 0 and f1 = 1 the yaw is +0.5 or -0.5 rad.
			l_leg_2.field_78796_g = MathHelper.func_76134_b(f * 1) * 0.5f * f1;
			r_leg_2.field_78796_g = MathHelper.func_76134_b(f * 1) * -0.5f * f1;
			l_leg_3.field_78796_g = MathHelper.func_76134_b(f * 1) * -0.5f * f1;
			r_leg_3.field_78796_g = MathHelper.func_76134_b(f * 1) * 0.5f * f1;
			l_leg_1.field_78796_g = MathHelper.func_76134_b(f * 1) * -0.5f * f1;
			r_leg_1.field_78796_g = MathHelper.func_76134_b(f * 1) * 0.5f * f1;
			// The x swing uses f * 0.5, so it completes one cycle while the yaw completes two,
			// with the same 0.5 amplitude and the same group signs.
			l_leg_2.field_78795_f = MathHelper.func_76134_b(f * 0.5f) * 0.5f * f1;
			r_leg_2.field_78795_f = MathHelper.func_76134_b(f * 0.5f) * -0.5f * f1;
			l_leg_3.field_78795_f = MathHelper.func_76134_b(f * 0.5f) * -0.5f * f1;
			r_leg_3.field_78795_f = MathHelper.func_76134_b(f * 0.5f) * 0.5f * f1;
			l_leg_1.field_78795_f = MathHelper.func_76134_b(f * 0.5f) * -0.5f * f1;
			r_leg_1.field_78795_f = MathHelper.func_76134_b(f * 0.5f) * 0.5f * f1;
			r_arm.field_78795_f = MathHelper.func_76134_b(f * 0.3f + (float) Math.PI) * f1;

		}
	}
}
