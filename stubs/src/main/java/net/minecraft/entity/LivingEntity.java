// Stand-in for Minecraft's LivingEntity: attributes, health, equipment, effects, attacks (posting
// Forge's LivingAttackEvent), death, held-item use and arm swings.
package net.minecraft.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeModifierManager attributes;
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private final Map<Effect, EffectInstance> activePotions = new LinkedHashMap<>();
	public float field_184618_aE;
	public float field_70721_aZ;
	public float field_184619_aG;
	public float field_70702_br;
	public float field_191988_bg;
	public float field_70747_aH = 0.02F;
	public float field_70759_as;
	public float field_70761_aq;
	public Hand field_184622_au;
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	protected int field_184628_bn;
	private Hand activeHand;
	private LivingEntity revengeTarget;
	private float health;
	private float aiMoveSpeed;
	private int arrowCount;
	private boolean dead;

	@SuppressWarnings("unchecked")
	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		AttributeModifierMap map = GlobalEntityTypeAttributes.func_233835_a_(type);
		if (map == null)
			throw new IllegalStateException("Entity type " + type.getRegistryName() + " has no attributes");
		attributes = new AttributeModifierManager(map);
		health = func_110138_aP();
	}

	public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
		return new AttributeModifierMap.MutableAttribute().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
				.func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
	}

	public double func_233637_b_(Attribute attribute) {
		return attributes.func_233795_c_(attribute);
	}

	public float func_110143_aJ() {
		return health;
	}

	public float func_110138_aP() {
		return (float) func_233637_b_(Attributes.field_233818_a_);
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public void func_70691_i(float amount) {
		// Minecraft's heal first posts Forge's LivingHealEvent, which may change or cancel the
		// amount; this stub posts none.
		if (health > 0)
			func_70606_j(health + amount);
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	@Override
	public Iterable<ItemStack> func_184193_aE() {
		return java.util.Arrays.asList(func_184582_a(EquipmentSlotType.FEET), func_184582_a(EquipmentSlotType.LEGS),
				func_184582_a(EquipmentSlotType.CHEST), func_184582_a(EquipmentSlotType.HEAD));
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	public ItemStack func_184592_cb() {
		return func_184586_b(Hand.OFF_HAND);
	}

	/**
	 * Minecraft also checks isPotionApplicable and merges a stronger or longer effect into the
	 * existing instance with combine; this stub skips that check and puts the new instance in
	 * place of the old one.
	 */
	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance old = activePotions.get(effect.func_188419_a());
		if (old != null && (old.func_76458_c() > effect.func_76458_c()
				|| (old.func_76458_c() == effect.func_76458_c() && old.func_76459_b() >= effect.func_76459_b())))
			return false;
		if (old != null)
			old.func_188419_a().func_111187_a(this, attributes, old.func_76458_c());
		activePotions.put(effect.func_188419_a(), effect);
		effect.func_188419_a().func_111185_a(this, attributes, effect.func_76458_c());
		return true;
	}

	public boolean func_195063_d(Effect effect) {
		EffectInstance removed = activePotions.remove(effect);
		if (removed == null)
			return false;
		effect.func_111187_a(this, attributes, removed.func_76458_c());
		return true;
	}

	public boolean func_70644_a(Effect effect) {
		return activePotions.containsKey(effect);
	}

	public EffectInstance func_70660_b(Effect effect) {
		return activePotions.get(effect);
	}

	public Collection<EffectInstance> func_70651_bq() {
		return activePotions.values();
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// The raw amount comes straight off health here, whereas Minecraft also applies
		// invulnerability ticks, shield blocking, armor and resistance, and posts LivingHurtEvent
		// and LivingDamageEvent.
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (field_70170_p.field_72995_K || dead || health <= 0)
			return false;
		func_70606_j(health - amount);
		if (source.func_76346_g() instanceof LivingEntity)
			func_70604_c((LivingEntity) source.func_76346_g());
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	/**
	 * Minecraft posts LivingDeathEvent first and drops loot with the killer's looting level; this
	 * stub posts no event and always passes a looting level of 0 to the drop hook.
	 */
	public void func_70645_a(DamageSource source) {
		if (dead)
			return;
		dead = true;
		if (!field_70170_p.field_72995_K) {
			func_213333_a(source, 0, source.func_76346_g() instanceof PlayerEntity);
			field_70170_p.func_72960_a(this, (byte) 3);
		}
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	public LivingEntity func_70643_av() {
		return revengeTarget;
	}

	public void func_70604_c(LivingEntity target) {
		revengeTarget = target;
	}

	/**
	 * Minecraft gives the generic hurt and death sounds from these two methods, not null.
	 */
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	public float func_70689_ay() {
		return aiMoveSpeed;
	}

	public void func_70659_e(float speed) {
		aiMoveSpeed = speed;
	}

	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && activeHand == null) {
			field_184627_bm = stack;
			field_184628_bn = stack.func_77973_b().func_77626_a(stack);
			activeHand = hand;
		}
	}

	public Hand func_184600_cs() {
		return activeHand == null ? Hand.MAIN_HAND : activeHand;
	}

	public void func_184597_cx() {
		if (!field_184627_bm.func_190926_b())
			field_184627_bm.func_77973_b().func_77615_a(field_184627_bm, field_70170_p, this, field_184628_bn);
		func_184602_cy();
	}

	public void func_184602_cy() {
		activeHand = null;
		field_184627_bm = ItemStack.field_190927_a;
		field_184628_bn = 0;
	}

	public void func_226292_a_(Hand hand, boolean updateSelf) {
		field_184622_au = hand;
	}

	public void func_213361_c(EquipmentSlotType slot) {
		field_70170_p.func_72960_a(this, (byte) (47 + slot.ordinal()));
	}

	public void func_213334_d(Hand hand) {
		func_213361_c(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	@Override
	public boolean func_70067_L() {
		return func_70089_S();
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		Iterator<EffectInstance> effects = activePotions.values().iterator();
		while (effects.hasNext()) {
			EffectInstance effect = effects.next();
			if (!effect.func_76455_a(this, () -> {
			})) {
				effects.remove();
				effect.func_188419_a().func_111187_a(this, attributes, effect.func_76458_c());
			}
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// The count only falls here and nothing happens at zero, while Minecraft then finishes
		// using the item.
		if (activeHand != null && field_184628_bn > 0)
			--field_184628_bn;
		func_70636_d();
	}

	public void func_70636_d() {
		func_213352_e(new Vector3d(field_70702_br, 0, field_191988_bg));
	}

	/**
	 * Motion goes straight into the position here, with none of the gravity, friction or block
	 * collision of Minecraft's travel.
	 */
	public void func_213352_e(Vector3d travelVector) {
		float yaw = field_70177_z * ((float) Math.PI / 180F);
		double x = travelVector.field_72450_a * MathHelper.func_76134_b(yaw) - travelVector.field_72449_c * MathHelper.func_76126_a(yaw);
		double z = travelVector.field_72449_c * MathHelper.func_76134_b(yaw) + travelVector.field_72450_a * MathHelper.func_76126_a(yaw);
		Vector3d motion = func_213322_ci();
		func_70107_b(func_226277_ct_() + x * aiMoveSpeed + motion.field_72450_a, func_226278_cu_() + motion.field_72448_b,
				func_226281_cx_() + z * aiMoveSpeed + motion.field_72449_c);
	}
}
