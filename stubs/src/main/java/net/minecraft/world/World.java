// Stand-in for Minecraft's World: entities, blocks (air unless set), time of day, and lists of the
// sounds, particles, entity states and world events that happened in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
	public final boolean field_72995_K;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private long dayTime;
	/** Stand-in only: what happened in this world, for a run to read. */
	public final List<String> sounds = new ArrayList<>();
	public final List<IParticleData> particles = new ArrayList<>();
	public final List<Object[]> entityStates = new ArrayList<>();
	public final List<int[]> events = new ArrayList<>();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		return entities.add(entity);
	}

	/** Stand-in only: the entities in this world that are not removed. */
	public List<Entity> getEntities() {
		entities.removeIf(entity -> entity.field_70128_L);
		return entities;
	}

	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
		return getEntities().stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.func_174813_aQ().func_72326_a(box))
				.filter(entity -> filter == null || filter.test(entity)).collect(Collectors.toList());
	}

	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored: no neighbour updates or client sync.
		blocks.put(pos, state);
		return true;
	}

	public boolean func_226660_f_(BlockPos pos) {
		// Judges sky only by non-air blocks above in this column, not by light.
		return blocks.entrySet().stream().noneMatch(block -> !block.getValue().func_196958_f() && block.getKey().func_177958_n() == pos.func_177958_n()
				&& block.getKey().func_177952_p() == pos.func_177952_p() && block.getKey().func_177956_o() > pos.func_177956_o());
	}

	public void func_72877_b(long time) {
		dayTime = time;
	}

	public boolean func_72935_r() {
		// Day is the first half of each 24000-tick cycle; the game uses sky darkness.
		return dayTime % 24000 < 12000;
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound == null ? null : String.valueOf(sound.getRegistryName()));
	}

	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(particle);
	}

	public void func_72960_a(Entity entity, byte state) {
		entityStates.add(new Object[]{entity, state});
		// The entity handles its state at once here, not on a client.
		entity.func_70103_a(state);
	}

	public void func_217379_c(int type, BlockPos pos, int data) {
		func_217378_a(null, type, pos, data);
	}

	public void func_217378_a(PlayerEntity player, int type, BlockPos pos, int data) {
		events.add(new int[]{type, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), data});
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}
}
