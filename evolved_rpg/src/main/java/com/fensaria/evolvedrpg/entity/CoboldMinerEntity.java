/*
 * Registers a hostile mob as a mod element: initElements builds the entity type and its spawn egg,
 * the biome-loading handler adds it to monster spawns, and init defers attribute setup and
 * installs a spawn rule that defers to a shared procedure. The static entity field is shared by
 * every part, so the type must be built before spawns, attributes, the renderer or the packet
 * constructor read it. On the client, a nested handler binds a biped renderer using the custom
 * model and a fixed texture. The entity class supplies goals, sounds and a held item, and the
 * model class builds boxes and swings limbs from movement values.
 */
package com.fensaria.evolvedrpg.entity;

import com.fensaria.evolvedrpg.EvolvedRpgModElements;
import com.fensaria.evolvedrpg.procedures.AncientDesertGolemNaturalnoieUsloviiePoiavlieniiaSushchnostiProcedure;
import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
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
import net.minecraft.entity.ai.goal.BreakBlockGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class CoboldMinerEntity extends EvolvedRpgModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, and every other member here reads it.
	 */
	public static EntityType entity = null;
	public CoboldMinerEntity(EvolvedRpgModElements instance) {
		super(instance, 95);
		// The model handler goes on the mod event bus, while this element goes on the Forge bus so
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, so the client builds the
		// entity from the spawn packet that func_213297_N sends.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("cobold_miner")
						.setRegistryName("cobold_miner");
		// Both lists take suppliers, so the type and the egg are read only when the registry
		// consumes them, after entity was assigned above.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -5266806, -3571149, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("cobold_miner_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// There is no biome check, so every loaded biome gets this spawner, with weight 35 among
		// monster entries and groups of 1 to 2.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 35, 1, 2));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// DeferredWorkQueue.runLater queues setupAttributes to run on the main thread after common
		// setup rather than on the parallel setup thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns use on-ground placement against the motion-blocking heightmap that ignores
		// leaves, and the predicate's answer decides each natural spawn attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					// Only the y coordinate of the spawn position is passed to the spawn-condition
					// procedure.
					int y = pos.func_177956_o();
					return AncientDesertGolemNaturalnoieUsloviiePoiavlieniiaSushchnostiProcedure.executeProcedure(ImmutableMap.of("y", y));
				});
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a new renderer with a fresh model and a shadow size of 0.5 each
			// time it is called.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new BipedRenderer(renderManager, new ModelCoboldMiner<>(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The texture lives under the evolved_rpg namespace whichever entity is
						// passed in.
						return new ResourceLocation("evolved_rpg:textures/koboldminer.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the shared mob attribute builder and overrides four base values; each call
		// returns the builder, so reassigning ams keeps the chain.
		AttributeModifierMap.MutableAttribute ams = MobEntity.func_233666_p_();
		ams = ams.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ams = ams.func_233815_a_(Attributes.field_233818_a_, 25);
		ams = ams.func_233815_a_(Attributes.field_233826_i_, 0);
		ams = ams.func_233815_a_(Attributes.field_233823_f_, 3);
		// Needs entity to have been assigned by initElements, since the built map is stored under
		// that key.
		GlobalEntityTypeAttributes.put(entity, ams.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static entity type, so initElements must have run on the client
			// before any spawn packet arrives.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			// Passing false leaves the AI on.
			func_94061_f(false);
			// Every new instance, whether built on the server or the client, starts holding a
			// one-item stack in the main hand.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151050_s, 1));
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet carries the custom entity type so the client can rebuild it
			// through the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win when goals compete, so melee attack at speed 1.2 outranks
			// wandering, looking, swimming and block breaking.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// Added to the second selector rather than the movement goals, so retaliation picks a
			// target; this entity's own class is passed in the array.
			this.field_70715_bh.func_75776_a(3,
					new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] {this.getClass()}));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The default state is turned straight back into its block, so the goal gets the same
			// block as the Blocks field.
			this.field_70714_bg.func_75776_a(6, new BreakBlockGoal(Blocks.field_150365_q.func_176223_P().func_177230_c(), this, 1, 3));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223225_d_;
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt sound is looked up by name in the Forge registry on each call, and the bare
			// path resolves in the minecraft namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}
	public static class ModelCoboldMiner<T extends MonsterEntity> extends BipedModel<T> {
		public ModelCoboldMiner() {
			super(1f);
			field_78090_t = 48;
			field_78089_u = 48;
			field_78115_e = new ModelRenderer(this);
			field_78115_e.func_78793_a(0.0F, 24.0F, 0.0F);
			// Boxes after a pivot hang from that pivot; the last float inflates the box, so 0.7
			// grows this one and -0.3 shrinks the first box on field_78116_c.
			addBoxHelper(field_78115_e, 0, 13, -3.0F, -13.2F, -2.0F, 6, 4, 4, 0.7F, false);
			addBoxHelper(field_78115_e, 0, 21, -3.0F, -9.0F, -1.0F, 6, 3, 3, 0.2F, false);
			field_78116_c = new ModelRenderer(this);
			field_78116_c.func_78793_a(0.0F, 3.0F, -2.0F);
			addBoxHelper(field_78116_c, 0, 0, -3.0F, 3.0F, -3.0F, 6, 7, 6, -0.3F, false);
			addBoxHelper(field_78116_c, 34, 34, 0.0F, 1.0F, -2.0F, 0, 7, 7, 0.0F, false);
			addBoxHelper(field_78116_c, 0, 27, -1.0F, 6.25F, -4.5F, 2, 4, 2, 0.0F, false);
			field_178724_i = new ModelRenderer(this);
			// Pivots at x 4 and -4 form a mirrored pair, as do the later pivots at 1 and -1.
			field_178724_i.func_78793_a(4.0F, 10.0F, 0.5F);
			addBoxHelper(field_178724_i, 36, 18, -1.0F, 0.0F, -2.0F, 3, 7, 3, 0.0F, false);
			field_178723_h = new ModelRenderer(this);
			field_178723_h.func_78793_a(-4.0F, 10.0F, 0.5F);
			addBoxHelper(field_178723_h, 36, 28, -2.0F, 0.0F, -2.0F, 3, 7, 3, 0.0F, false);
			field_178722_k = new ModelRenderer(this);
			field_178722_k.func_78793_a(1.0F, 16.0F, 0.0F);
			addBoxHelper(field_178722_k, 36, 0, -1.0F, 0.0F, -1.0F, 3, 6, 3, 0.0F, false);
			field_178721_j = new ModelRenderer(this);
			field_178721_j.func_78793_a(-1.0F, 16.0F, 0.0F);
			addBoxHelper(field_178721_j, 36, 9, -2.0F, 0.0F, -1.0F, 3, 6, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn,
								   float red, float green, float blue, float alpha) {
			// All six parts share the same light, overlay and tint, and a part built in the
			// constructor but left out here would not be drawn.
			field_78116_c.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			field_78115_e.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			field_178723_h.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			field_178724_i.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			field_178721_j.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			field_178722_k.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}

		@Override
		public void func_225597_a_(T entity, float f, float f1, float f2, float f3, float f4) {
			// f drives the swing phase and f1 its size, with arms at rate 0.6662 and legs at 1.0,
			// so at f1 zero every part hangs still. With f 0 and f1 1, field_178724_i gets cos 0 =
			// 1 while field_178723_h gets cos π = -1, swinging opposite.
			this.field_178724_i.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1 * f1;
			// Dividing by 180/π turns degrees into radians, so an f3 of 90 gives about 1.5708.
			this.field_78116_c.field_78796_g = f3 / (180F / (float) Math.PI);
			this.field_78116_c.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs take minus and plus the cosine of the same phase, so at f 0 and f1 1
			// field_178722_k is -1 and field_178721_j is 1.
			this.field_178722_k.field_78795_f = -1F * MathHelper.func_76134_b(f * 1.0F) * 1 * f1;
			this.field_178723_h.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1 * f1;
			this.field_178721_j.field_78795_f = 1F * MathHelper.func_76134_b(f * 1.0F) * 1 * f1;
		}
		@OnlyIn(Dist.CLIENT)
		public static void addBoxHelper(ModelRenderer modelRenderer, int texOffU, int texOffV, float x, float y, float z, int dx, int dy, int dz, float delta) {
			// Passes the renderer's current mirror flag back in, so this overload leaves the flag
			// unchanged.
			addBoxHelper(modelRenderer, texOffU, texOffV, x, y, z, dx, dy, dz, delta, modelRenderer.field_78809_i);
		}
		@OnlyIn(Dist.CLIENT)
		public static void addBoxHelper(ModelRenderer modelRenderer, int texOffU, int texOffV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
			// The flag stays set on the renderer after the box, so later boxes added through the
			// shorter overload inherit it.
			modelRenderer.field_78809_i = mirror;
			modelRenderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffU, texOffV);
		}
		@Override
		public void func_225599_a_(HandSide sideIn, MatrixStack matrixStackIn) {
			float f = 0.9F;
			// The scale is pushed before the part's transform, so the part's own offset is also
			// scaled by 0.9.
			matrixStackIn.func_227862_a_(f, f, f);
			func_187074_a(sideIn).func_228307_a_(matrixStackIn);
		}
	}
}
