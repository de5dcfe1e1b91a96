// Example run on the stand-in: loads the mod, then one player logs in, dies, respawns, is saved and logs in again.
package standin;

import static net.mcreator.heartcontainermod.HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY;

import net.mcreator.heartcontainermod.HeartContainerModMod;
import net.mcreator.heartcontainermod.HeartContainerModModVariables.PlayerVariables;
import net.mcreator.heartcontainermod.item.GreenTunicItem;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;

public class Example {
	public static void main(String[] args) throws Exception {
		double hearts = Double.parseDouble(args[0]);
		Host.load(HeartContainerModMod.class);
		for (Item item : new Item[]{GreenTunicItem.helmet, GreenTunicItem.body, GreenTunicItem.legs, GreenTunicItem.boots}) {
			EquipmentSlotType slot = ((ArmorItem) item).func_185083_B_();
			IArmorMaterial m = ((ArmorItem) item).func_200880_d();
			System.out.println(item.getRegistryName() + " " + slot + ": durability " + m.func_200896_a(slot) + ", defence " + m.func_200902_b(slot) + ", enchantability "
					+ m.func_200900_a() + ", " + m.func_200897_d() + ", toughness " + m.func_200901_e() + ", knockback " + m.func_230304_f_() + ", tab "
					+ item.func_77640_w() + ", " + item.getArmorTexture(null, null, slot, null));
		}
		System.out.println("== First login");
		ServerPlayerEntity player = Host.logIn(null);
		show(player);
		System.out.println("== Heart count set to " + hearts + ", death and respawn");
		variables(player).PlayerHeartsCount = hearts;
		variables(player).syncPlayerVariables(player);
		player = Host.respawn(player);
		show(player);
		System.out.println("== Saved, logged in again");
		show(Host.logIn(Host.save(player)));
	}

	static void show(PlayerEntity player) {
		PlayerVariables server = variables(player), client = variables(Minecraft.func_71410_x().field_71439_g);
		System.out.println("commands: " + Host.server.func_195571_aL().ran + "\nhealth: " + player.func_110143_aJ() + "\nserver: hearts " + server.PlayerHeartsCount
				+ ", base set " + server.PlayerBaseHpIsSet + "\nclient: hearts " + client.PlayerHeartsCount + ", base set " + client.PlayerBaseHpIsSet);
		Host.server.func_195571_aL().ran.clear();
	}

	static PlayerVariables variables(PlayerEntity player) {
		return player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
