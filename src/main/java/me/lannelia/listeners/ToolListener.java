/*
 * Handles player clicks on armor stands for an editor: a torch in the main hand toggles glowing,
 * flint opens menus or runs the controller's tools, and a name tag renames a stand. Swapping hands
 * while holding flint toggles a per-player target mode, kept in targetMode, which changes what
 * flint clicks do. A timer task adds one to TickCounter each server tick. The two stand handlers
 * record that tick per player in ticks, and openMenu skips a PlayerInteractEvent from the same
 * tick so one click does not both edit a stand and open the menu. Spawns, deaths and this
 * plug-in's disable are passed to the controller or clear target-stand glowing.
 */
package me.lannelia.listeners;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.lannelia.ASE;
import me.lannelia.ArmorStands.ASEMessages;
import me.lannelia.ArmorStands.PlayerSettings;
import me.lannelia.controller.EditorController;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.event.server.PluginDisableEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class ToolListener implements Listener {

    /**
     * Field initializers run before the constructor body, so plugin and controller are already set
     * when the timer is scheduled; ASE must already have an instance and a controller when this
     * listener is built.
     */
    public ASE plugin = ASE.getInstance();
    public EditorController controller = plugin.getController();
    private TickCounter counter;
    public long lastActiveTick;
    /**
     * Last tick in which each player hit or right-clicked an armor stand, compared with getTime()
     * in openMenu.
     */
    public HashMap<Player, Long> ticks = new HashMap<>();
    /**
     * Players in target mode; only onSwap adds or removes them here.
     */
    public List<Player> targetMode;
    public ToolListener() {
        this.counter = new TickCounter();
        targetMode = new ArrayList<>();
        // Delay 0 and period 1 run the counter every server tick, so getTime() counts ticks since
        // this listener was built.
        Bukkit.getServer().getScheduler().runTaskTimer(plugin,this.counter,0,1);
    }

    @EventHandler
    public void standPlaceEvent(EntitySpawnEvent e) {
        if (e.getEntity() instanceof ArmorStand) {
            // Every armor stand spawn, whatever its cause, is handed to the controller's
            // spawnArms.
            ASE.getInstance().getController().spawnArms((ArmorStand) e.getEntity());
        }
    }

    @EventHandler(priority = EventPriority.LOWEST,ignoreCancelled = false)
    public void openMenu(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        // The event comes once for each hand; only the main hand's acts.
        if(e.getHand() != EquipmentSlot.HAND) return;
        // Skip if an entity interaction was already handled in this tick
        if(ticks.containsKey(p) && ticks.get(p) == getTime()) return;
        // Torch is checked before flint, and the event is cancelled so the click only calls
        // toggleGlow for the player instead of the torch's usual use.
        if(p.getInventory().getItemInMainHand().getType() == Material.TORCH) {
            controller.toggleGlow(p);
            e.setCancelled(true);
            return;
        }
        if(p.getInventory().getItemInMainHand().getType() != Material.FLINT) return;
        // In target mode only clicks in the air act: left calls toggleTargetMode and right opens
        // the individual stand inventory; block clicks return without cancelling.
        if (targetMode.contains(p)) {
            if(e.getAction() == Action.LEFT_CLICK_AIR) {
                controller.toggleTargetMode(p);
                e.setCancelled(true);
                return;
            } else if(e.getAction() == Action.RIGHT_CLICK_AIR) {
                controller.openIndividualStandInv(p);
                e.setCancelled(true);
                return;
            }
            return;
        }

        // Outside target mode any left or right click, at air or at a block, opens the main menu;
        // PHYSICAL actions such as stepping on a pressure plate fall through.
        if((e.getAction() == Action.LEFT_CLICK_AIR)
                || (e.getAction() == Action.RIGHT_CLICK_AIR)
                ||  (e.getAction() == Action.LEFT_CLICK_BLOCK)
                || (e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
            e.setCancelled(true);
            controller.openMenuInv(p);

        }
    }
    @EventHandler(priority = EventPriority.LOWEST,ignoreCancelled = false)
    public void rightInteract(PlayerInteractAtEntityEvent e) {
        Player p = e.getPlayer();
        if (!(e.getRightClicked() instanceof ArmorStand)) {
            return;
        }
        // Recorded before any item check, so any right-click on a stand suppresses openMenu for
        // this tick even if nothing else happens here.
        ticks.put(p,getTime());
        ArmorStand as = (ArmorStand) e.getRightClicked();
        if(p.getInventory().getItemInMainHand().getType() == Material.NAME_TAG) {
            ItemStack nameTag = p.getInventory().getItemInMainHand();
            String name;

            if(nameTag.getItemMeta() != null && nameTag.getItemMeta().hasDisplayName()) {
                // & becomes the section sign used for colour codes, e.g. &cBob becomes §cBob.
                name = nameTag.getItemMeta().getDisplayName().replace('&', '§');
            } else {
                name = null;
            }
            // A name tag with no display name clears and hides the stand's name; a display name
            // equal to the empty string matches neither branch and changes nothing.
            if(name == null) {
                as.setCustomName(null);
                as.setCustomNameVisible(false);
                e.setCancelled(true);
            }
            else if(!name.equals("")) {
                e.setCancelled(true);
                // Outside creative one tag is used up: a stack of 3 becomes 2, and a stack of 1 is
                // replaced by air.
                if(p.getGameMode() != GameMode.CREATIVE) {
                    if(nameTag.getAmount() > 1) {
                        nameTag.setAmount(nameTag.getAmount() - 1);
                    } else {
                        nameTag = new ItemStack(Material.AIR);
                    }
                    p.getInventory().setItemInMainHand(nameTag);
                }
                // The name is set one tick later, after this event has finished, rather than
                // inside the handler.
                Bukkit.getScheduler().runTaskLater(plugin, () -> {
                    as.setCustomName(name);
                    as.setCustomNameVisible(true);
                },1);
            }
        }


        // A name-tag click reaches here holding a name tag or air, so it always ends at the flint
        // check below.
        if(p.getInventory().getItemInMainHand().getType() == Material.TORCH) {
            controller.toggleGlow(as);
            e.setCancelled(true);
            return;
        }
        else if(p.getInventory().getItemInMainHand().getType() != Material.FLINT) return;

        e.setCancelled(true);
        // With flint: target mode opens this stand's inventory; otherwise, if the player has a
        // target stand and this is not it, only NOT_TARGET is sent; else tools runs with false,
        // where leftInteract passes true.
        if(targetMode.contains(p)) {
            controller.openIndividualStandInv(p, as );
        } else if(controller.getPlayerSettings(p).getTargetStand() != null && !controller.isTarget(as)) {
            controller.sendMessage(ASEMessages.NOT_TARGET, p);
        } else {
            controller.tools(p, as, false);
        }



    }

    @EventHandler(priority = EventPriority.LOWEST,ignoreCancelled = false)
    public void leftInteract(EntityDamageByEntityEvent e) {
        // Only a player hitting an armor stand is handled; other damage, and hits holding neither
        // torch nor flint, stay uncancelled and deal damage as usual.
        if (!(e.getDamager() instanceof Player)
                || !(e.getEntity() instanceof ArmorStand)) {

            return;
        }

        Player p = (Player) e.getDamager();
        ticks.put(p,getTime());
        ArmorStand as = (ArmorStand) e.getEntity();
        if(p.getInventory().getItemInMainHand().getType() == Material.TORCH) {
            controller.toggleGlow(as);
            e.setCancelled(true);
            return;
        } else if(p.getInventory().getItemInMainHand().getType() != Material.FLINT) return;
        // In target mode hitting a stand passes it to toggleTargetMode instead of running the
        // tools.
        if(targetMode.contains(p)) {
            controller.toggleTargetMode(p, as);
            e.setCancelled(true);
            return;
        }

        if(controller.getPlayerSettings(p).getTargetStand() != null && !controller.isTarget(as)) {
            controller.sendMessage(ASEMessages.NOT_TARGET, p);
            e.setCancelled(true);
            return;
        }
        e.setCancelled(true);
        controller.tools(p, as, true);
    }


    @EventHandler
    public void onStandDeath(EntityDeathEvent e) {
        if (e.getEntity() instanceof ArmorStand) {
            controller.armorStandDeath((ArmorStand) e.getEntity());
        }
    }

    @EventHandler
    public void onSwap(PlayerSwapHandItemsEvent e) {
        Player p = e.getPlayer();
        // getOffHandItem is the item about to move into the off hand, that is the one now in the
        // main hand; cancelling keeps the items where they are while the mode flips.
        if(e.getOffHandItem().getType() != Material.FLINT) return;
            e.setCancelled(true);
            if(targetMode.contains(p)) {
                targetMode.remove(p);
                controller.sendMessage(ASEMessages.TARGET_ON.replace("%Is%","false"), p);
            } else {
                targetMode.add(p);
                controller.sendMessage(ASEMessages.TARGET_ON.replace("%Is%","true"), p);
            }

    }

    /**
     * When this plug-in is disabled, turns off glowing on every player's target stand.
     */
    @EventHandler
    public void onDisable(PluginDisableEvent e) {
        // PluginDisableEvent fires for every plug-in, so only this plug-in's own disable is
        // handled.
        if(e.getPlugin() != plugin) return;
        HashMap<Player, PlayerSettings> settingsHashMap = controller.getSettingsMap();
        for (Player p : settingsHashMap.keySet()) {
            PlayerSettings settings = settingsHashMap.get(p);
            if(settings.getTargetStand() == null) continue;
            settings.getTargetStand().setGlowing(false);
        }
    }
    long getTime(){return counter.ticks;}
    /**
     * Run by the synchronous scheduler task, on the main thread like these event handlers.
     */
    class TickCounter implements Runnable {
        long ticks = 0;
        @Override
        public void run() {
            ticks++;
        }

        public long getTime(){return ticks;}
    }

}
