// Stand-in for Forge's Dist: the two sides a class or member can belong to.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
