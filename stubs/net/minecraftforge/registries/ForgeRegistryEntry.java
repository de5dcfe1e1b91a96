// Stand-in for Forge's ForgeRegistryEntry, so the mod runs here.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import standin.Host;

public class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;
	@SuppressWarnings("unchecked")
	public final V setRegistryName(String name) {
		registryName = new ResourceLocation(Host.namespace, name);
		return (V) this;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}
}
