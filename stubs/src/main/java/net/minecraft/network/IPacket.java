// Stand-in for Minecraft's IPacket; the stand-in has no network.
package net.minecraft.network;

public interface IPacket<T> {
}
