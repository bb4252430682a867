// Stand-in for Minecraft's ILivingEntityData: data a group of spawned mobs shares.
package net.minecraft.entity;

public interface ILivingEntityData {
}
