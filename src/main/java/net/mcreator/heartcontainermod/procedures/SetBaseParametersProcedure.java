/*
 * Gives each player a one-time starting max health on login. If the PlayerBaseHpIsSet flag in the
 * player's capability is false, a server command sets the max_health base to 6, the entity's
 * func_70606_j is called with 6, and the flag is then set and synced so later logins skip the
 * block.
 */
package net.mcreator.heartcontainermod.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.heartcontainermod.HeartContainerModMod;
import net.mcreator.heartcontainermod.HeartContainerModModElements;
import net.mcreator.heartcontainermod.HeartContainerModModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@HeartContainerModModElements.ModElement.Tag
public class SetBaseParametersProcedure extends HeartContainerModModElements.ModElement {
    /**
     * Registers on the Forge event bus the same way as the respawn procedure, so onPlayerLoggedIn
     * fires for each PlayerLoggedInEvent.
     */
    public SetBaseParametersProcedure(HeartContainerModModElements instance) {
        super(instance, 2);
        MinecraftForge.EVENT_BUS.register(this);
    }


    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        Entity entity = event.getPlayer();
        double x = entity.func_226277_ct_();
        double y = entity.func_226278_cu_();
        double z = entity.func_226281_cx_();
        World world = entity.field_70170_p;
        Map<String, Object> dependencies = new HashMap<>();
        dependencies.put("x", x);
        dependencies.put("y", y);
        dependencies.put("z", z);
        dependencies.put("world", world);
        dependencies.put("entity", entity);
        dependencies.put("event", event);
        executeProcedure(dependencies);
    }

    public static void executeProcedure(Map<String, Object> dependencies) {
        // A missing entity key logs a warning; an entry that is present but null returns quietly.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                HeartContainerModMod.LOGGER.warn("Failed to load dependency entity for procedure SetBaseParameters!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerBaseHpIsSet == false) {
            {
                Entity _ent = entity;
                if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                    _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                            _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                            "execute as @p run attribute @s minecraft:generic.max_health base set 6");
            }
            // Only a LivingEntity receives the func_70606_j call, and it is passed the same 6 used
            // in the command.
            if (entity instanceof LivingEntity)
                ((LivingEntity) entity).func_70606_j(6);
            // The flag is written only through ifPresent. If the capability is absent, nothing is
            // stored and the check above reads a fresh default object, so the block may run again
            // at the next login. syncPlayerVariables sits in the same lambda, so it runs only when
            // the flag was actually written.
            entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.PlayerBaseHpIsSet = true;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
