// Stand-in for Minecraft's ITooltipFlag: whether advanced tooltips are on.
package net.minecraft.client.util;

/**
 * Empty here; Minecraft's interface declares the advanced-tooltip query.
 */
public interface ITooltipFlag {
}
