// Stand-in for Minecraft's IRangedAttackMob.
package net.minecraft.entity;

public interface IRangedAttackMob {
}
