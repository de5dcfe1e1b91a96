/*
 * Resets a player's max-health attribute after each respawn, based on the PlayerHeartsCount value
 * held in the player's HeartContainerModModVariables capability. The constructor registers the
 * element on the Forge event bus, so onPlayerRespawned receives each PlayerRespawnEvent, packs the
 * player and related values into a dependency map and passes it to executeProcedure.
 * executeProcedure reads the count through a series of equality tests. For counts 3 to 20 it runs
 * a server command that sets the max_health base to twice the count. Counts outside that range
 * issue no command.
 */
package net.mcreator.heartcontainermod.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.heartcontainermod.HeartContainerModMod;
import net.mcreator.heartcontainermod.HeartContainerModModElements;
import net.mcreator.heartcontainermod.HeartContainerModModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@HeartContainerModModElements.ModElement.Tag
public class RespawnSetHPProcedure extends HeartContainerModModElements.ModElement {
    public RespawnSetHPProcedure(HeartContainerModModElements instance) {
        super(instance, 3);
        MinecraftForge.EVENT_BUS.register(this);
    }


    /**
     * Forge calls this for each PlayerRespawnEvent. It only builds the dependency map; all
     * attribute logic lives in the public static executeProcedure, which any caller holding a
     * suitable map can run.
     */
    @SubscribeEvent
    public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
        // getPlayer supplies the respawned player, held here as a plain Entity, since later steps
        // need only Entity methods and the capability lookup.
        Entity entity = event.getPlayer();
        // The three values read from the entity here go into the map under the keys x, y and z.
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
        // isEndConquered comes straight from the event and is stored as endconquered, next to the
        // event object itself.
        dependencies.put("endconquered", event.isEndConquered());
        dependencies.put("event", event);
        executeProcedure(dependencies);
    }

    /**
     * Takes a map keyed by name. The entry it reads is entity, which must hold an Entity or the
     * cast below throws ClassCastException.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        // A null entry stops the procedure before any capability lookup, since calling
        // getCapability on null would throw.
        if (dependencies.get("entity") == null) {
            // The warning is logged only when the key is missing entirely; a key that is present
            // with a null value returns silently.
            if (!dependencies.containsKey("entity"))
                HeartContainerModMod.LOGGER.warn("Failed to load dependency entity for procedure RespawnSetHP!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // getCapability yields a lazy optional. When the player has no such capability, orElse
        // supplies a fresh PlayerVariables, so the test reads that default object's
        // PlayerHeartsCount instead of throwing. Count 3 sets a base of 6, two points per heart.
        if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerHeartsCount == 3) {
            {
                Entity _ent = entity;
                // The command is dispatched only when the world's field_72995_K flag is false and
                // func_73046_m returns non-null; otherwise this branch does nothing. The command
                // source is derived from the entity itself through the func_195051_bN chain.
                if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                    _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                            _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                            "execute as @p run attribute @s minecraft:generic.max_health base set 6");
            }
        } else {
            // This else pairs count 4 with the test for 3. Both are equality tests on the same
            // value, so at most one of the pair fires. Count 4 gives a base of 8.
            if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerHeartsCount == 4) {
                {
                    Entity _ent = entity;
                    // This is the same guard as above. Each branch declares its own _ent alias
                    // inside a nested block, which lets the same name be reused in every branch.
                    if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                        _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                                _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                                "execute as @p run attribute @s minecraft:generic.max_health base set 8");
                }
            }
        }
        // Each pair of counts is a separate if/else, not one long else-if chain, so every pair is
        // tested in turn. Because the count equals at most one number, at most one command is
        // issued per call. Count 5 gives a base of 10 and count 6 gives 12.
        if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerHeartsCount == 5) {
            {
                Entity _ent = entity;
                if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                    _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                            _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                            "execute as @p run attribute @s minecraft:generic.max_health base set 10");
            }
        } else {
            if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerHeartsCount == 6) {
                {
                    Entity _ent = entity;
                    if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                        _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                                _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                                "execute as @p run attribute @s minecraft:generic.max_health base set 12");
                }
            }
        }
        // The pattern repeats here: count 7 gives a base of 14 and count 8 gives 16, so the base
        // is always twice the count.
        if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerHeartsCount == 7) {
            {
                Entity _ent = entity;
                if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                    _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                            _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                            "execute as @p run attribute @s minecraft:generic.max_health base set 14");
            }
        } else {
            if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerHeartsCount == 8) {
                {
                    Entity _ent = entity;
                    if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                        _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                                _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                                "execute as @p run attribute @s minecraft:generic.max_health base set 16");
                }
            }
        }
        // Counts 9 and 10 map to bases of 18 and 20.
        if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerHeartsCount == 9) {
            {
                Entity _ent = entity;
                if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                    _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                            _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                            "execute as @p run attribute @s minecraft:generic.max_health base set 18");
            }
        } else {
            if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerHeartsCount == 10) {
                {
                    Entity _ent = entity;
                    if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                        _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                                _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                                "execute as @p run attribute @s minecraft:generic.max_health base set 20");
                }
            }
        }
        // Counts 11 and 12 map to 22 and 24. Supporting a new count means adding another block
        // whose command sets the base to twice that count.
        if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerHeartsCount == 11) {
            {
                Entity _ent = entity;
                if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                    _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                            _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                            "execute as @p run attribute @s minecraft:generic.max_health base set 22");
            }
        } else {
            if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerHeartsCount == 12) {
                {
                    Entity _ent = entity;
                    if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                        _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                                _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                                "execute as @p run attribute @s minecraft:generic.max_health base set 24");
                }
            }
        }
        // Counts 13 and 14 give 26 and 28.
        if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerHeartsCount == 13) {
            {
                Entity _ent = entity;
                if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                    _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                            _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                            "execute as @p run attribute @s minecraft:generic.max_health base set 26");
            }
        } else {
            if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerHeartsCount == 14) {
                {
                    Entity _ent = entity;
                    if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                        _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                                _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                                "execute as @p run attribute @s minecraft:generic.max_health base set 28");
                }
            }
        }
        // Counts 15 and 16 give 30 and 32.
        if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerHeartsCount == 15) {
            {
                Entity _ent = entity;
                if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                    _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                            _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                            "execute as @p run attribute @s minecraft:generic.max_health base set 30");
            }
        } else {
            if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerHeartsCount == 16) {
                {
                    Entity _ent = entity;
                    if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                        _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                                _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                                "execute as @p run attribute @s minecraft:generic.max_health base set 32");
                }
            }
        }
        // Counts 17 and 18 give 34 and 36.
        if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerHeartsCount == 17) {
            {
                Entity _ent = entity;
                if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                    _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                            _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                            "execute as @p run attribute @s minecraft:generic.max_health base set 34");
            }
        } else {
            if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerHeartsCount == 18) {
                {
                    Entity _ent = entity;
                    if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                        _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                                _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                                "execute as @p run attribute @s minecraft:generic.max_health base set 36");
                }
            }
        }
        // Counts 19 and 20 give 38 and 40. Twenty is the highest count handled, so a count of 21
        // or more, or below 3, leaves the attribute unchanged by this procedure.
        if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerHeartsCount == 19) {
            {
                Entity _ent = entity;
                if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                    _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                            _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                            "execute as @p run attribute @s minecraft:generic.max_health base set 38");
            }
        } else {
            // Count 20 is the final case; its command string ends in base set 40.
            if ((entity.getCapability(HeartContainerModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new HeartContainerModModVariables.PlayerVariables())).PlayerHeartsCount == 20) {
                {
                    Entity _ent = entity;
                    if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                        _ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
                                _ent.func_195051_bN().func_197031_a().func_197033_a(4),
                                "execute as @p run attribute @s minecraft:generic.max_health base set 40");
                }
            }
        }
    }
}
