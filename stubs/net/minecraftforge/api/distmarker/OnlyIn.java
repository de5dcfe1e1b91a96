// Stand-in for Forge's OnlyIn annotation, so the mod runs here.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
