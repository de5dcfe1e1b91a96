/*
 * Entry point for heart_container_mod. The constructor builds the elements registry, which finds
 * and initialises the mod's elements, and then subscribes this object to the mod event bus so that
 * registerItems receives the item registry event. The logger and the channel are shared statics;
 * the player-variables sync uses the channel.
 */
package net.mcreator.heartcontainermod;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("heart_container_mod")
public class HeartContainerModMod {
	public static final Logger LOGGER = LogManager.getLogger(HeartContainerModMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A peer is accepted only when its version string equals "1", so changing PROTOCOL_VERSION
	 * makes both sides reject peers that still use the old value.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("heart_container_mod", "heart_container_mod"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public HeartContainerModModElements elements;
	public HeartContainerModMod() {
		elements = new HeartContainerModModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Items are created only here, one per supplier in elements.items and in list order.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}
}
