// Stand-in for Minecraft's BlockState: a block in one state (the stand-in's blocks have one).
package net.minecraft.block;

public class BlockState extends AbstractBlock.AbstractBlockState {
	public BlockState(Block block) {
		super(block);
	}
}
