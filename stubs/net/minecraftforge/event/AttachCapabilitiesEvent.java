// Stand-in for Forge's AttachCapabilitiesEvent, so the mod runs here.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.INBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
	private final T object;
	public final Map<ResourceLocation, ICapabilitySerializable<INBT>> capabilities = new LinkedHashMap<>();
	public AttachCapabilitiesEvent(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	/**
	 * A duplicate key silently replaces the provider, where Forge throws instead.
	 */
	public void addCapability(ResourceLocation key, ICapabilitySerializable<INBT> cap) {
		capabilities.put(key, cap);
	}
}
