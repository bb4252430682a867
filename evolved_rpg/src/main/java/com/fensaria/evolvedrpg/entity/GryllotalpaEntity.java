/*
 * Registers a burrowing swamp monster and drives it with a synced burrow counter that runs from
 * 100 down to 0. initElements builds the static entity type and the spawn egg. The event handlers
 * and init then add spawns, placement, attributes and the renderer, all of which read that static
 * field, so initElements must run first. When health from func_110143_aJ is 10 or less, the AI
 * stops attacking and panics, func_70636_d lowers the counter each tick and calls the burrow
 * procedure, and the entity is removed at 0; above 10 the counter climbs back. The client model
 * reads the same counter to sink the body and tilt it into a digging pose.
 */
package com.fensaria.evolvedrpg.entity;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.procedures.GryllotalpaBurrowTickProcedure;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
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
public class GryllotalpaEntity extends EvolvedRpgModElements.ModElement {
    /**
     * Shared by every lambda, handler and constructor below. It stays null until initElements
     * assigns it, and the supplier lambdas read it only when invoked, so they see the built type.
     */
    public static EntityType entity = null;

    public GryllotalpaEntity(EvolvedRpgModElements instance) {
        super(instance, 153);

        // The model handler goes on the mod bus, while this instance joins the Forge bus so that
        // addFeatureToBiomes receives BiomeLoadingEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        // Pairs the regular constructor with the packet constructor as the client factory, tracks
        // within 64 with updates every 3, and sizes the entity 0.6 by 1.8; the result is stored in
        // the raw static field.
        entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                .setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("gryllotalpa")
                .setRegistryName("gryllotalpa");
        elements.entities.add(() -> entity);
        // The egg is created inside the supplier, so entity has already been assigned when it is
        // built; the two colour ints are passed through unchanged.
        elements.items
                .add(() -> new SpawnEggItem(entity, -9741499, -4029876, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
                        .setRegistryName("gryllotalpa_spawn_egg"));
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        if (new ResourceLocation("swamp").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // Adds spawn weight 90 with groups of 1 to 3 to the MONSTER list, matching the
        // classification given to the type in initElements.
        event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 90, 1, 3));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Attribute registration is queued to run later rather than inline; setupAttributes needs
        // the entity field, which initElements has filled by this point.
        DeferredWorkQueue.runLater(this::setupAttributes);
        // Spawns use ground placement checked against the MOTION_BLOCKING_NO_LEAVES heightmap,
        // with MonsterEntity::func_223324_d as the extra spawn test.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
    }

    private static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory builds one Modelgrillotalpa per renderer, with shadow size 0 and the
            // same texture whatever entity is passed to func_110775_a.
            RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelgrillotalpa(), 0f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("evolved_rpg:textures/gryllotalpa.png");
                    }
                };
            });
        }
    }

    /**
     * Starts from the MobEntity defaults from func_233666_p_, overrides four attributes with 0.3,
     * 25, 0 and 4, reassigns each func_233815_a_ result to keep the builder, then stores the built
     * map under entity.
     */
    private void setupAttributes() {
        AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
        ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
        ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 25);
        ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
        ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
        GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
    }

    /**
     * The living mob. Its burrow counter is its only custom state, and the AI gates, the tick
     * logic and the model all branch on the same health threshold of 10.
     */
    public static class CustomEntity extends MonsterEntity {


        // burrow progress: 100 = above ground, 0 = fully burrowed
        private static final DataParameter<Integer> BURROW_STATE = EntityDataManager.func_187226_a(CustomEntity.class, DataSerializers.field_187192_b);

        /**
         * Client constructor wired in through setCustomClientFactory. It ignores the packet and
         * relies on the static entity type already being set.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 4;
            func_94061_f(false);
        }

        /**
         * Returns Forge's spawning packet, so the client builds the entity through the custom
         * client factory registered in initElements.
         */
        @Override
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // The melee attack at speed 1.2 can start only while health is above 10. At 10 or
            // below, this goal and both player-target goals refuse to start, which leaves the
            // panic goal free to run.
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
                @Override
                public boolean func_75250_a() {
                    return super.func_75250_a() && CustomEntity.this.func_110143_aJ() > 10;
                }
            });
            this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
            // Lower numbers take priority in each selector. HurtByTargetGoal has no health gate,
            // so it can still pick a target at low health, but the gated melee goal will not start
            // to act on it.
            this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
            this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false) {
                @Override
                public boolean func_75250_a() {
                    return super.func_75250_a() && CustomEntity.this.func_110143_aJ() > 10;
                }
            });
            // Player targets are gated in the same way here, at the next priority after the
            // PlayerEntity goal.
            this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false) {
                @Override
                public boolean func_75250_a() {
                    return super.func_75250_a() && CustomEntity.this.func_110143_aJ() > 10;
                }
            });
            this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
            // The panic check ignores the usual hurt-or-burning trigger. It is on whenever health
            // is at or below 10, which is the same threshold used for burrowing, and a spot to
            // flee to is found.
            this.field_70714_bg.func_75776_a(8, new PanicGoal(this, 0.7) {
                @Override
                public boolean func_75250_a() {
                    // Because of the short-circuit, func_190863_f only searches for a flee
                    // position after the health test passes, so no search happens while the mob is
                    // healthy.
                    return CustomEntity.this.func_110143_aJ() <= 10 && this.func_190863_f();
                }
            });
        }

        @Override
        protected void func_70088_a() {
            super.func_70088_a();
            // Every new instance starts at 100, fully above ground, on both the server and the
            // client.
            this.field_70180_af.func_187214_a(BURROW_STATE, 100);
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223224_c_;
        }

        /**
         * Looks up vanilla sounds by registry name; a ResourceLocation without a namespace
         * resolves to minecraft, so the results come from the base game registry.
         */
        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
        }

        /**
         * The three checks run in order each tick, after the vanilla step. The first two have
         * opposite health conditions, so at most one of them moves the counter per tick, and the
         * counter stays within 0 to 100. Removal is checked last, so a counter that has just
         * reached 0 is removed in the same tick. Example: at health 8 the counter goes from 100 to
         * 0 in 100 ticks and the entity is removed; healed to 12 at 40, it returns to 100 in 60
         * ticks.
         */
        @Override
        public void func_70636_d() {
            super.func_70636_d();


            // --> Low health: dig down one step and run the burrow tick procedure
            if (this.func_110143_aJ() <= 10 && this.GetBurrowProgress() > 0) {
                this.SetBurrowProgress(this.GetBurrowProgress() - 1);
                {
                    // The block coordinates of the position, rounded down.
                    final int x = this.func_233580_cy_().func_177958_n();
                    final int y = this.func_233580_cy_().func_177956_o();
                    final int z = this.func_233580_cy_().func_177952_p();
                    // The procedure receives its inputs through this string-keyed map, holding the
                    // world and the three boxed block coordinates.
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("world", this.field_70170_p);
                    $_dependencies.put("x", x);
                    $_dependencies.put("y", y);
                    $_dependencies.put("z", z);
                    GryllotalpaBurrowTickProcedure.executeProcedure($_dependencies);
                }

            }


            // --> Healthy again: climb back out one step
            if (this.func_110143_aJ() > 10 && this.GetBurrowProgress() < 100) {

                this.SetBurrowProgress(this.GetBurrowProgress() + 1);
            }


            // --> Fully burrowed: remove the entity
            if (this.GetBurrowProgress() == 0) {
                this.func_70106_y();
            }
        }

        @Override
        @Nullable
        public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
                                               @Nullable ILivingEntityData spawnDataIn,
                                               @Nullable CompoundNBT dataTag) {
            // Resets the counter to 100 on every initial spawn, whatever the reason or spawn data,
            // before the vanilla spawn setup runs.
            this.SetBurrowProgress(100);
            return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Damage from the single source field_76379_h is refused by returning false before
            // super runs, so it never lowers health or brings on the burrow threshold; every other
            // source takes the normal path.
            if (source == DamageSource.field_76379_h) {
                return false;
            }
            return super.func_70097_a(source, amount);
        }

        // Get State Interface
        public int GetBurrowProgress() {
            // Reads the synced value. On the client this is the last value the server sent.
            return this.field_70180_af.func_187225_a(BURROW_STATE);
        }


        // Set State Interface
        public void SetBurrowProgress(int state_in) {
            // No clamping is done here. The 0 to 100 range holds because func_70636_d moves the
            // value one step at a time and func_213386_a resets it to 100.
            this.field_70180_af.func_187227_b(BURROW_STATE, state_in);
        }
    }

    /**
     * Builds a tree of ModelRenderer parts rooted at body_main, poses them each frame in
     * func_225597_a_, and draws the whole tree from the root.
     */
    public static class Modelgrillotalpa extends EntityModel<CustomEntity> {
        /**
         * Set in func_225597_a_ and read in func_225598_a_, so the render pass depends on the pose
         * pass having already stored the current entity.
         */
        CustomEntity entity;

        private final ModelRenderer body_main;
        private final ModelRenderer right_arm;
        private final ModelRenderer left_arm;
        private final ModelRenderer head;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer body_sub_1;
        private final ModelRenderer right_leg_1;
        private final ModelRenderer cube_r4;
        private final ModelRenderer left_leg_1;
        private final ModelRenderer cube_r5;
        private final ModelRenderer right_leg_2;
        private final ModelRenderer cube_r6;
        private final ModelRenderer left_leg_2;
        private final ModelRenderer cube_r7;
        private final ModelRenderer body_sub_2;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r9;
        private final ModelRenderer right_wing;
        private final ModelRenderer left_wing;

        public Modelgrillotalpa() {
            // Declares a 64 by 64 texture sheet, which every func_78784_a offset below must fit
            // inside.
            field_78090_t = 64;
            field_78089_u = 64;

            // For each part, func_78793_a sets the pivot relative to the parent, func_78792_a
            // hangs the part under its parent, and each box is added at a texture offset; the last
            // float inflates the box, and negative values shrink it.
            body_main = new ModelRenderer(this);
            body_main.func_78793_a(0.0F, 23.0F, -3.0F);
            body_main.func_78784_a(0, 21).func_228303_a_(-4.0F, -5.0F, -7.0F, 8.0F, 5.0F, 9.0F, 0.3F, false);
            body_main.func_78784_a(40, 21).func_228303_a_(-4.0F, -4.75F, -8.25F, 8.0F, 5.0F, 2.0F, -0.4F, false);

            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(-4.0F, -2.0F, -6.0F);
            body_main.func_78792_a(right_arm);
            right_arm.func_78784_a(12, 45).func_228303_a_(-2.0F, -2.0F, -3.0F, 3.0F, 3.0F, 3.0F, 0.2F, false);
            right_arm.func_78784_a(31, 48).func_228303_a_(-1.5F, -1.25F, -5.25F, 2.0F, 4.0F, 3.0F, 0.2F, false);
            // A box with zero size on one axis is a flat plane. The same is done for cube_r2,
            // cube_r3, cube_r8, cube_r9 and both wings.
            right_arm.func_78784_a(0, 6).func_228303_a_(-0.5F, 1.0F, -6.5F, 0.0F, 3.0F, 5.0F, 0.0F, false);

            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(4.0F, -2.0F, -6.0F);
            body_main.func_78792_a(left_arm);
            left_arm.func_78784_a(0, 45).func_228303_a_(-1.0F, -2.0F, -3.0F, 3.0F, 3.0F, 3.0F, 0.2F, false);
            left_arm.func_78784_a(21, 48).func_228303_a_(-0.5F, -1.25F, -5.25F, 2.0F, 4.0F, 3.0F, 0.2F, false);
            left_arm.func_78784_a(0, 3).func_228303_a_(0.5F, 1.0F, -6.5F, 0.0F, 3.0F, 5.0F, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -3.75F, -7.75F);
            body_main.func_78792_a(head);

            // The cube_r nodes only hold a fixed tilt set once through setRotationAngle.
            // func_225597_a_ never writes them, so the tilt is permanent and they turn with their
            // animated parent; for example, cube_r4 leans by -0.1745 rad, about -10 degrees, while
            // right_leg_1 swings.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 3.75F, -1.25F);
            head.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, -0.5672F, 0.0F, 0.0F);
            cube_r1.func_78784_a(0, 0).func_228303_a_(-2.0F, -5.0F, -2.0F, 4.0F, 5.0F, 3.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.6F, 1.85F, -2.55F);
            head.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.7418F, 0.0F, 0.2618F);
            cube_r2.func_78784_a(10, 5).func_228303_a_(0.0F, -7.0F, 0.0F, 0.0F, 7.0F, 3.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-0.6F, 1.85F, -2.55F);
            head.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.7418F, 0.0F, -0.3054F);
            cube_r3.func_78784_a(0, 18).func_228303_a_(0.0F, -7.0F, 0.0F, 0.0F, 7.0F, 3.0F, 0.0F, false);

            // body_sub_1 carries all four legs and body_sub_2, so tilting it in the digging pose
            // bends the rear half with everything attached to it.
            body_sub_1 = new ModelRenderer(this);
            body_sub_1.func_78793_a(0.0F, 0.25F, -2.0F);
            body_main.func_78792_a(body_sub_1);
            body_sub_1.func_78784_a(0, 0).func_228303_a_(-4.0F, -5.0F, 0.0F, 8.0F, 5.0F, 16.0F, -0.2F, false);

            right_leg_1 = new ModelRenderer(this);
            right_leg_1.func_78793_a(-3.0F, -0.25F, 3.0F);
            body_sub_1.func_78792_a(right_leg_1);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
            right_leg_1.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, 0.0F, -0.1745F);
            cube_r4.func_78784_a(44, 44).func_228303_a_(-8.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

            left_leg_1 = new ModelRenderer(this);
            left_leg_1.func_78793_a(3.0F, -0.25F, 3.0F);
            body_sub_1.func_78792_a(left_leg_1);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
            left_leg_1.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.0F, 0.0F, 0.1745F);
            cube_r5.func_78784_a(24, 44).func_228303_a_(0.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

            right_leg_2 = new ModelRenderer(this);
            right_leg_2.func_78793_a(-3.0F, -0.25F, 10.0F);
            body_sub_1.func_78792_a(right_leg_2);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
            right_leg_2.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0F, 0.6545F, -0.2618F);
            cube_r6.func_78784_a(26, 40).func_228303_a_(-10.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, 0.25F, false);

            left_leg_2 = new ModelRenderer(this);
            left_leg_2.func_78793_a(3.0F, -0.25F, 10.0F);
            body_sub_1.func_78792_a(left_leg_2);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
            left_leg_2.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.0F, -0.6545F, 0.2618F);
            cube_r7.func_78784_a(36, 11).func_228303_a_(0.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, 0.25F, false);

            body_sub_2 = new ModelRenderer(this);
            body_sub_2.func_78793_a(0.0F, 0.25F, 16.0F);
            body_sub_1.func_78792_a(body_sub_2);
            body_sub_2.func_78784_a(0, 35).func_228303_a_(-4.0F, -5.0F, -1.0F, 8.0F, 5.0F, 5.0F, -0.4F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(-2.0F, -1.5F, 3.0F);
            body_sub_2.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0F, -0.3927F, 0.0F);
            cube_r8.func_78784_a(21, 21).func_228303_a_(-2.0F, 0.0F, 0.0F, 3.0F, 0.0F, 13.0F, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(2.0F, -1.5F, 3.0F);
            body_sub_2.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.0F, 0.3927F, 0.0F);
            cube_r9.func_78784_a(19, 0).func_228303_a_(-1.0F, 0.0F, 0.0F, 3.0F, 0.0F, 13.0F, 0.0F, false);

            // Both wings share one pivot and differ only in the side their boxes extend to:
            // negative x for right_wing, positive x for left_wing.
            right_wing = new ModelRenderer(this);
            right_wing.func_78793_a(0.0F, -4.0F, 2.0F);
            body_main.func_78792_a(right_wing);
            right_wing.func_78784_a(29, 29).func_228303_a_(-5.0F, -1.0F, -1.0F, 5.0F, 0.0F, 11.0F, 0.0F, false);

            left_wing = new ModelRenderer(this);
            left_wing.func_78793_a(0.0F, -4.0F, 2.0F);
            body_main.func_78792_a(left_wing);
            left_wing.func_78784_a(27, 0).func_228303_a_(0.0F, -1.0F, -1.0F, 5.0F, 0.0F, 11.0F, 0.0F, false);
        }

        /**
         * Shifts the whole model by 1 - progress/100 before drawing, so 100 gives 0, 40 gives 0.6
         * and 0 gives 1 unit; the float divisor stops the division from truncating. Only body_main
         * is drawn, because every other part descends from it.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
                                   float alpha) {
            matrixStack.func_227861_a_(0.0f, -entity.GetBurrowProgress() / 100.0f + 1.0f, 0.0f);
            body_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the three rotation fields in the order x, y, z as passed; it is used only while
         * the model is built, for the fixed tilts.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        // func_76134_b is cosine; adding PI puts a limb half a swing cycle out of phase
        @Override
        public void func_225597_a_(CustomEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Stores the entity for the render pass, then chooses the digging pose only when
            // health is 10 or less and the counter is between 51 and 99; in every other case it
            // uses the walking pose.
            entity = entityIn;
            // The counter is an int, so these strict bounds mean 51 to 99, the first half of the
            // descent. This branch writes neither the head nor the legs, so those parts keep the
            // angles from the last pose that set them.
            if (entityIn.GetBurrowProgress() < 100 && entityIn.func_110143_aJ() <= 10 && entityIn.GetBurrowProgress() > 50) {
                // Adding pi negates the cosine, so right_arm always gets the opposite of left_arm:
                // limbSwing 0 with amount 1 gives -1 and +1 rad. Yaw and pitch both take the same
                // value.
                this.right_arm.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
                this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
                this.left_arm.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
                this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
                // Body pitch grows linearly as the counter falls: at 80 it is pi/2 × 0.2 ≈ 0.314
                // rad, and at 51 about 0.770.
                this.body_main.field_78795_f = (float) Math.PI / 2 * (1.0f - (float) entityIn.GetBurrowProgress() / 100.0f);
                this.body_sub_1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * -0.5F * limbSwingAmount;
                // The rear section counter-rotates around an offset of 0.9. At 90 the angle is 0,
                // at 80 it is -pi/2 × 0.1 ≈ -0.157, and at 99 it turns the other way, to about
                // +0.141.
                this.body_sub_1.field_78795_f = (float) -Math.PI / 2 * ((float) 0.9 - (float) entityIn.GetBurrowProgress() / 100.0f);
                this.body_sub_2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * -0.5F * limbSwingAmount;
            } else {
                // Every part posed in the digging branch that this pose also uses is reset or
                // overwritten here, so no digging angle carries over.
                this.body_main.field_78795_f = 0;
                this.right_arm.field_78795_f = 0;
                this.left_arm.field_78795_f = 0;
                // In this pose the right arm only yaws, since its pitch was zeroed just above, and
                // it stays half a cycle out of phase with left_arm at 466.
                this.right_arm.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
                // The legs swing at the full limbSwing rate. left_leg_1 and right_leg_2 use -1
                // while right_leg_1 and left_leg_2 use +1, so each diagonal pair moves together
                // and opposite the other pair.
                this.left_leg_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0F * limbSwingAmount;
                this.body_sub_1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * -0.5F * limbSwingAmount;
                this.body_sub_1.field_78795_f = 0;
                this.left_leg_2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0F * limbSwingAmount;
                this.body_sub_2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * -0.5F * limbSwingAmount;
                // Dividing by 180/pi turns degrees into radians: a yaw of 90 gives about 1.571.
                this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
                this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
                this.right_leg_2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0F * limbSwingAmount;
                this.left_arm.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
                this.right_leg_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0F * limbSwingAmount;
            }
        }
    }
}
