/*
 * Keeps two values per player as a Forge capability attached to each player entity: a heart count
 * that starts at 3 and a flag saying whether base health has been set. The values are saved and
 * loaded as NBT through PlayerVariablesStorage and copied to the new entity on clone. They are
 * sent to the client in a sync message on server-side login, or whenever syncPlayerVariables is
 * called. The constructor registers the message on index 0 and joins the mod bus for common setup,
 * where the capability is registered. The elements registry also puts the same instance on the
 * Forge bus, which delivers the attach, login and clone events.
 */
package net.mcreator.heartcontainermod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class HeartContainerModModVariables {
	public HeartContainerModModVariables() {
		// Index 0 uses buffer as encoder, the PacketBuffer constructor as decoder and handler as
		// consumer. The encoder and decoder must handle the same fields in the same order.
		HeartContainerModMod.PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer,
				PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Registering fills PLAYER_VARIABLES_CAPABILITY through its CapabilityInject annotation.
		// Until then the field is null, and a provider built at that point would throw.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;
	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("heart_container_mod", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The method reference reads the capability field when the provider is built, so a null
		 * field throws here. The PlayerVariables object is made on first lookup.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Identity check: only this mod's capability is served, and any other capability gets
			// an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// orElse(null) resolves the lazy instance, so saving a player never looked up before
			// writes the defaults, 3 hearts and false.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElse(null), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElse(null), null, nbt);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("PlayerHeartsCount", instance.PlayerHeartsCount);
			nbt.func_74757_a("PlayerBaseHpIsSet", instance.PlayerBaseHpIsSet);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast expects the compound that writeNBT produces. In Minecraft's CompoundNBT a
			// missing key reads as 0 and false, so absent data gives 0 hearts, not the default 3.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.PlayerHeartsCount = nbt.func_74769_h("PlayerHeartsCount");
			instance.PlayerBaseHpIsSet = nbt.func_74767_n("PlayerBaseHpIsSet");
		}
	}

	public static class PlayerVariables {
		/**
		 * A new player starts with 3 hearts.
		 */
		public double PlayerHeartsCount = 3;
		public boolean PlayerBaseHpIsSet = false;
		public void syncPlayerVariables(Entity entity) {
			// Only a server player is sent to; on any other entity this does nothing.
			if (entity instanceof ServerPlayerEntity)
				HeartContainerModMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// The sync runs only when the world's field_72995_K is false. A player without the
		// capability gets a fresh default object (3 hearts, false) sent instead.
		if (!event.getPlayer().field_70170_p.field_72995_K)
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// The new entity after a clone starts with default values, and these two copies carry the
		// old ones over. If either entity lacks the capability, the copy goes into a throwaway
		// object and is lost.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		clone.PlayerHeartsCount = original.PlayerHeartsCount;
		clone.PlayerBaseHpIsSet = original.PlayerBaseHpIsSet;
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;
		/**
		 * The decoder reads in the order buffer writes, a double and then a boolean.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			this.data.PlayerHeartsCount = buffer.readDouble();
			this.data.PlayerBaseHpIsSet = buffer.readBoolean();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.writeDouble(message.data.PlayerHeartsCount);
			buffer.writeBoolean(message.data.PlayerBaseHpIsSet);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The update is queued with enqueueWork and then written into the local client
			// player's capability. If that player has no capability, it goes into a discarded
			// object.
			context.enqueueWork(() -> {
				PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables());
				variables.PlayerHeartsCount = message.data.PlayerHeartsCount;
				variables.PlayerBaseHpIsSet = message.data.PlayerBaseHpIsSet;
			});
			// The packet is marked handled at once, before the queued update runs.
			context.setPacketHandled(true);
		}
	}
}
