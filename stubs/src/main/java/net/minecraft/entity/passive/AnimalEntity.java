// Stand-in for Minecraft's AnimalEntity: an ageable creature that is fed from a player's hand and
// falls in love when fed its breeding item (the stand-in's animals have none of their own), and
// breeds with a partner.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AnimalEntity extends AgeableEntity {
	private boolean inLove;

	protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
		super(type, world);
	}

	/** consumeItemFromStack: takes one item from the stack unless the player is in creative mode. */
	protected void func_175505_a(PlayerEntity player, ItemStack stack) {
		if (!player.field_71075_bZ.field_75098_d)
			stack.func_190918_g(1);
	}

	/**
	 * Always false, unlike Minecraft's wheat check.
	 */
	public boolean func_70877_b(ItemStack stack) {
		return false;
	}

	public boolean func_70880_s() {
		return inLove;
	}

	@Override
	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (!func_70877_b(stack))
			return super.func_230254_b_(player, hand);
		if (field_70170_p.field_72995_K)
			return ActionResultType.CONSUME;
		if (inLove)
			return ActionResultType.PASS;
		func_175505_a(player, stack);
		inLove = true;
		return ActionResultType.SUCCESS;
	}

	/** spawnBabyFromBreeding: the child joins the world at this animal's position; both parents are out of love. */
	public void func_234177_a_(ServerWorld world, AnimalEntity partner) {
		AgeableEntity child = func_241840_a(world, partner);
		if (child == null)
			return;
		// Parents get no 6000-tick breeding cooldown, unlike Minecraft.
		inLove = false;
		partner.inLove = false;
		child.func_70107_b(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
		world.func_217376_c(child);
	}
}
