// Stand-in for Minecraft's INBT, so the mod runs here.
package net.minecraft.nbt;

public interface INBT {
}
