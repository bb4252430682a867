// Stand-in for Minecraft's AbstractArrowEntity: each tick moves by its motion and hits the first
// living entity (not its shooter) whose box the move crosses: damage ceil(speed x damage), arrowHit,
// then removal. No blocks, so it never lands.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private double damage = 2.0;
	private int knockback;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
		if (shooter instanceof PlayerEntity)
			field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	protected void func_184548_a(LivingEntity living) {
	}

	protected abstract ItemStack func_184550_j();

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i || field_70128_L)
			return;
		// Flies in a straight line: unlike Minecraft's arrow there is no gravity, drag or block
		// collision, so it never sticks in the ground.
		Vector3d move = func_213322_ci();
		double x = func_226277_ct_(), y = func_226278_cu_(), z = func_226281_cx_();
		Entity shooter = func_234616_v_();
		LivingEntity hit = null;
		double first = 1;
		for (LivingEntity living : field_70170_p.func_175647_a(LivingEntity.class,
				new AxisAlignedBB(x, y, z, x + move.field_72450_a, y + move.field_72448_b, z + move.field_72449_c).func_186662_g(1),
				living -> living != shooter && living.func_70089_S())) {
			double at = enters(living.func_174813_aQ().func_186662_g(0.3), x, y, z, move);
			if (at <= first) {
				first = at;
				hit = living;
			}
		}
		if (hit == null) {
			func_70107_b(x + move.field_72450_a, y + move.field_72448_b, z + move.field_72449_c);
			return;
		}
		// Knockback and critical are stored but ignored, whereas Minecraft adds knockback and a
		// random critical bonus.
		int amount = (int) Math.ceil(move.func_72433_c() * damage);
		if (hit.func_70097_a(DamageSource.func_76353_a(this, shooter == null ? this : shooter), amount)) {
			hit.func_85034_r(hit.func_85035_bI() + 1);
			func_184548_a(hit);
		}
		// Always removed; Minecraft's arrow instead bounces back when the damage call fails.
		func_70106_y();
	}

	// The fraction (0..1) of the move at which it enters the box, or 2 if it misses it.
	private static double enters(AxisAlignedBB box, double x, double y, double z, Vector3d move) {
		double[] from = {x, y, z}, by = {move.field_72450_a, move.field_72448_b, move.field_72449_c};
		double[] min = {box.field_72340_a, box.field_72338_b, box.field_72339_c}, max = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
		double in = 0, out = 1;
		for (int axis = 0; axis < 3; axis++) {
			if (by[axis] == 0) {
				if (from[axis] < min[axis] || from[axis] > max[axis])
					return 2;
				continue;
			}
			double a = (min[axis] - from[axis]) / by[axis], b = (max[axis] - from[axis]) / by[axis];
			in = Math.max(in, Math.min(a, b));
			out = Math.min(out, Math.max(a, b));
		}
		return in <= out ? in : 2;
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
