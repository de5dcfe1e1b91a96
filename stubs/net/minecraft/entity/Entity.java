// Stand-in for Minecraft's Entity, so the mod runs here.
package net.minecraft.entity;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	public World field_70170_p;
	private final Map<ResourceLocation, ICapabilitySerializable<INBT>> capabilities;
	public Entity(World world) {
		field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.capabilities;
	}

	public double func_226277_ct_() {
		return 0;
	}

	public double func_226278_cu_() {
		return 0;
	}

	public double func_226281_cx_() {
		return 0;
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(true, 0);
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilitySerializable<INBT> provider : capabilities.values()) {
			LazyOptional<T> optional = provider.getCapability(cap, side);
			if (optional.orElse(null) != null)
				return optional;
		}
		return LazyOptional.empty();
	}

	/**
	 * Saves and loads, below, only the capability data under ForgeCaps, unlike Minecraft, which
	 * also writes and reads the entity's own data such as health.
	 */
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		CompoundNBT caps = new CompoundNBT();
		capabilities.forEach((key, provider) -> caps.func_218657_a(key.toString(), provider.serializeNBT()));
		nbt.func_218657_a("ForgeCaps", caps);
		return nbt;
	}

	public void func_70020_e(CompoundNBT nbt) {
		CompoundNBT caps = nbt.func_74775_l("ForgeCaps");
		capabilities.forEach((key, provider) -> {
			if (caps.func_74764_b(key.toString()))
				provider.deserializeNBT(caps.func_74775_l(key.toString()));
		});
	}
}
