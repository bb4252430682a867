// Stand-in for Minecraft's Block.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

public class Block extends AbstractBlock implements IItemProvider {
	private final BlockState defaultState = new BlockState(this);

	public Block(AbstractBlock.Properties properties) {
		super(properties);
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	@Override
	public Item func_199767_j() {
		return Item.func_150898_a(this);
	}

	/** getStateId: a number for the state, 0 for air; the stand-in numbers other states as they are first asked. */
	public static int func_196246_j(BlockState state) {
		if (state.func_196958_f())
			return 0;
		if (!STATE_IDS.contains(state))
			STATE_IDS.add(state);
		return STATE_IDS.indexOf(state) + 1;
	}

	private static final java.util.List<BlockState> STATE_IDS = new java.util.ArrayList<>();
}
