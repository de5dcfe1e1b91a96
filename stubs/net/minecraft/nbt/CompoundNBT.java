// Stand-in for Minecraft's CompoundNBT, so the mod runs here.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> map = new HashMap<>();
	public void func_74780_a(String key, double value) {
		map.put(key, value);
	}

	/**
	 * A value of another type under the key throws here, while Minecraft's getters do not throw.
	 */
	public double func_74769_h(String key) {
		return (Double) map.getOrDefault(key, 0d);
	}

	public void func_74757_a(String key, boolean value) {
		map.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return (Boolean) map.getOrDefault(key, false);
	}

	public void func_218657_a(String key, INBT value) {
		map.put(key, value);
	}

	public CompoundNBT func_74775_l(String key) {
		return (CompoundNBT) map.getOrDefault(key, new CompoundNBT());
	}

	public boolean func_74764_b(String key) {
		return map.containsKey(key);
	}
}
