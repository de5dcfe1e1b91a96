/*
 * Registers a four-piece armor set that shares one anonymous material. initElements builds the
 * material once and queues one supplier per slot in elements.items, each creating an ArmorItem
 * with its own registry name. The static fields stay null until Forge fills them from items
 * registered under the matching names. All four pieces draw on the same two texture files,
 * choosing between them by slot.
 */
package net.mcreator.heartcontainermod.item;

import java.util.function.Supplier;

import net.mcreator.heartcontainermod.HeartContainerModModElements;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@HeartContainerModModElements.ModElement.Tag
public class GreenTunicItem extends HeartContainerModModElements.ModElement {
	/**
	 * Forge injects the registered item here, so the path after the colon must match a
	 * setRegistryName call below, or the field stays null.
	 */
	@ObjectHolder("heart_container_mod:green_tunic_helmet")
	public static final Item helmet = null;
	@ObjectHolder("heart_container_mod:green_tunic_chestplate")
	public static final Item body = null;
	@ObjectHolder("heart_container_mod:green_tunic_leggings")
	public static final Item legs = null;
	@ObjectHolder("heart_container_mod:green_tunic_boots")
	public static final Item boots = null;
	public GreenTunicItem(HeartContainerModModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this one material instance, so any change here affects every
		// piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up a per-slot value in a table indexed by the slot's func_188454_b result
				// and scales it by 25; index 0 yields 13 * 25 = 325, and index 2 yields 16 * 25 =
				// 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot indexing without scaling, so index 1 returns 5.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "green_tunic";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// Adding a supplier rather than an item defers construction until the list is consumed;
		// the anonymous subclass overrides only the texture path.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chooses the file by the slot being rendered: LEGS gives greentunic_layer_2.png,
				// and any other slot gives greentunic_layer_1.png.
				return "heart_container_mod:textures/models/armor/greentunic_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("green_tunic_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "heart_container_mod:textures/models/armor/greentunic_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("green_tunic_chestplate"));
		// For this piece the LEGS branch of getArmorTexture applies, so it draws from the layer 2
		// file.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "heart_container_mod:textures/models/armor/greentunic_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("green_tunic_leggings"));
		// The boots fall through to layer 1, the same file the helmet and chestplate use.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "heart_container_mod:textures/models/armor/greentunic_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("green_tunic_boots"));
	}
}
