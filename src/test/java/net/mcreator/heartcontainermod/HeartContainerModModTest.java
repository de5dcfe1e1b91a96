/*
 * JUnit tests that load the mod through Host. They check item registration, the green tunic armour
 * values, the base-health command on first login and on respawn, and that the procedures run
 * nothing without an entity or in a client world. Commands are not executed: the server's Commands
 * object records each command line in ran, and the tests compare those strings. Log messages are
 * caught by an appender on the mod's logger. ran and logged are shared statics that are cleared
 * before each test.
 */
package net.mcreator.heartcontainermod;

import static net.mcreator.heartcontainermod.HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.heartcontainermod.HeartContainerModModVariables.PlayerVariables;
import net.mcreator.heartcontainermod.item.GreenTunicItem;
import net.mcreator.heartcontainermod.procedures.RespawnSetHPProcedure;
import net.mcreator.heartcontainermod.procedures.SetBaseParametersProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

class HeartContainerModModTest {
	/**
	 * %d is the new base maximum health, twice the heart count: 3 hearts give 6 and 7 give 14.
	 */
	static final String SET = "execute as @p run attribute @s minecraft:generic.max_health base set %d (permission level 4, feedback off)";
	/**
	 * ran is the same list the server's Commands object appends to, so clearing it here clears the
	 * server's record.
	 */
	static final List<String> ran = Host.server.func_195571_aL().ran, logged = new ArrayList<>();

	@BeforeAll
	static void load() throws Exception {
		Host.load(HeartContainerModMod.class);
		// Stores each formatted message sent to the mod's logger. The cast at addAppender requires
		// Log4j core to be the logging backend.
		AbstractAppender appender = new AbstractAppender("test", null, null, true, null) {
			@Override
			public void append(LogEvent event) {
				logged.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		((Logger) HeartContainerModMod.LOGGER).addAppender(appender);
	}

	@BeforeEach
	void clear() {
		ran.clear();
		logged.clear();
	}

	static PlayerVariables variables(Entity entity) {
		// Returns null instead of defaults when the entity has no capability, so a missing
		// capability fails the test rather than passing on default values.
		return entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void loadRegistersTheArmourAndFillsTheObjectHolders() {
		// assertSame checks that the registry holds the exact objects kept in GreenTunicItem's
		// static fields.
		for (Item item : new Item[]{GreenTunicItem.helmet, GreenTunicItem.body, GreenTunicItem.legs, GreenTunicItem.boots})
			assertSame(item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
	}

	@Test
	void armourValuesPerSlotAndTextures() {
		// Listed boots to helmet so that item i is expected in EquipmentSlotType.values()[i]. The
		// durability and defence arrays follow the same order, so legs expect 375 and 5.
		Item[] items = {GreenTunicItem.boots, GreenTunicItem.legs, GreenTunicItem.body, GreenTunicItem.helmet};
		int[] durability = {325, 375, 400, 275}, defence = {2, 5, 6, 2};
		for (int i = 0; i < 4; i++) {
			EquipmentSlotType slot = ((ArmorItem) items[i]).func_185083_B_();
			IArmorMaterial material = ((ArmorItem) items[i]).func_200880_d();
			assertEquals(EquipmentSlotType.values()[i], slot);
			assertEquals(durability[i], material.func_200896_a(slot));
			assertEquals(defence[i], material.func_200902_b(slot));
			// These four material values are the same for every piece.
			assertEquals(Arrays.asList(9, "green_tunic", 0f, 0f),
					Arrays.asList(material.func_200900_a(), material.func_200897_d(), material.func_200901_e(), material.func_230304_f_()));
			assertSame(ItemGroup.field_78037_j, items[i].func_77640_w());
			String texture = items[i].getArmorTexture(null, null, slot, null);
			// Leggings use layer 2 and the other pieces layer 1, for example
			// greentunic_layer_2.png for LEGS.
			assertEquals("heart_container_mod:textures/models/armor/greentunic_layer_" + (slot == EquipmentSlotType.LEGS ? 2 : 1) + ".png", texture);
			// Turns namespace:path into /assets/namespace/path to check that the texture file is
			// on the test classpath.
			assertNotNull(getClass().getResource("/assets/" + texture.replace(':', '/')));
		}
	}

	@Test
	void firstLoginSetsTheBaseOnceAndSyncsTheFlag() {
		// A login with no saved data must run the command once with 6, the default 3 hearts
		// doubled, and leave health at 6.
		ServerPlayerEntity player = Host.logIn(null);
		assertEquals(Arrays.asList(String.format(SET, 6)), ran);
		assertEquals(6, player.func_110143_aJ());
		assertTrue(variables(player).PlayerBaseHpIsSet);
		// The client player receives the flag only through the sync message.
		assertTrue(variables(Minecraft.func_71410_x().field_71439_g).PlayerBaseHpIsSet);
		ran.clear();
		// The count is changed after the first login, so the second login shows that saved data is
		// loaded back rather than recomputed.
		variables(player).PlayerHeartsCount = 7;
		// Logging in again from the saved NBT finds the flag already true, so no command may run.
		ServerPlayerEntity again = Host.logIn(Host.save(player));
		assertEquals(Arrays.asList(), ran);
		for (Entity side : new Entity[]{again, Minecraft.func_71410_x().field_71439_g}) {
			assertEquals(7, variables(side).PlayerHeartsCount);
			assertTrue(variables(side).PlayerBaseHpIsSet);
		}
	}

	@Test
	void respawnSetsTheBaseFromTheHeartCountKeptThroughDeath() {
		ServerPlayerEntity player = Host.logIn(null);
		// 7 and 20 hearts must set bases of 14 and 40; 21 is past 20, so no command is expected
		// for it.
		for (int hearts : new int[]{7, 20, 21}) {
			ran.clear();
			variables(player).PlayerHeartsCount = hearts;
			player = Host.respawn(player);
			assertEquals(hearts, variables(player).PlayerHeartsCount);
			assertTrue(variables(player).PlayerBaseHpIsSet);
			assertEquals(hearts > 20 ? Arrays.asList() : Arrays.asList(String.format(SET, 2 * hearts)), ran);
		}
	}

	@Test
	void proceduresWithoutEntityOrOnTheClientRunNothing() {
		Map<String, Object> dependencies = new HashMap<>();
		// An empty map has no entity key, so each procedure logs its own message, in call order.
		SetBaseParametersProcedure.executeProcedure(dependencies);
		RespawnSetHPProcedure.executeProcedure(dependencies);
		assertEquals(Arrays.asList("Failed to load dependency entity for procedure SetBaseParameters!",
				"Failed to load dependency entity for procedure RespawnSetHP!"), logged);
		logged.clear();
		// A key mapped to null must log nothing and run nothing.
		dependencies.put("entity", null);
		SetBaseParametersProcedure.executeProcedure(dependencies);
		RespawnSetHPProcedure.executeProcedure(dependencies);
		// A world built with true as its first argument, the field_72995_K checked at login, must
		// run nothing either.
		dependencies.put("entity", new PlayerEntity(new World(true, null)));
		SetBaseParametersProcedure.executeProcedure(dependencies);
		RespawnSetHPProcedure.executeProcedure(dependencies);
		assertEquals(Arrays.asList(), logged);
		assertEquals(Arrays.asList(), ran);
	}
}
