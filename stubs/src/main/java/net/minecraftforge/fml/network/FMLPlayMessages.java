// Stand-in for Forge's FMLPlayMessages; the stand-in has no network, so no spawn message is made.
package net.minecraftforge.fml.network;

public class FMLPlayMessages {
	public static class SpawnEntity {
		private SpawnEntity() {
		}
	}
}
