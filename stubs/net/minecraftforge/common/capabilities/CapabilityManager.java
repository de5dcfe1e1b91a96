// Stand-in for Forge's CapabilityManager, so the mod runs here.
package net.minecraftforge.common.capabilities;

import java.util.function.Supplier;

import standin.Host;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Supplier<? extends T> factory) {
		Capability<T> capability = new Capability<>(storage, factory);
		Host.fill(CapabilityInject.class, inject -> inject.value() == type ? capability : null);
	}
}
