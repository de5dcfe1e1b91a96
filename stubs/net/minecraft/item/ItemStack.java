// Stand-in for Minecraft's ItemStack, so the mod runs here.
package net.minecraft.item;

public class ItemStack {
}
