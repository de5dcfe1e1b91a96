// Stand-in for Minecraft's LivingEntity, so the mod runs here.
package net.minecraft.entity;

import net.minecraft.world.World;

public class LivingEntity extends Entity {
	private float health = 20;
	public LivingEntity(World world) {
		super(world);
	}

	public void func_70606_j(float health) {
		this.health = health;
	}

	public float func_110143_aJ() {
		return health;
	}
}
