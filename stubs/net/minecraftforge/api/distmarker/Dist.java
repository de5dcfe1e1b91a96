// Stand-in for Forge's Dist, so the mod runs here.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT
}
