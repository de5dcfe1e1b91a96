// Stand-in for Forge's ICapabilitySerializable, so the mod runs here.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;

public interface ICapabilitySerializable<T extends INBT> {
	<X> LazyOptional<X> getCapability(Capability<X> cap, Direction side);

	T serializeNBT();

	void deserializeNBT(T nbt);
}
