// Stand-in for Minecraft's Direction, so the mod runs here.
package net.minecraft.util;

public enum Direction {
}
