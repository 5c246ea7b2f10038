/*
 * Tracks, per player, the InventoryContents of the menu that player has open, and enforces that
 * menu's rules. init must run once to register the MenuListener and start a task that calls each
 * open menu's provider update every tick. SmartInventory.open calls close and then add. A close
 * event on the tracked inventory also calls close, and close removes the entry before running the
 * consumer, so a menu's close consumer runs at most once.
 */
package me.lannelia.smartinvsplus;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Keeps the menu each player has open, applies its ContentSettings to clicks, runs its close
 * consumer and calls every open menu's update once a tick.
 */
public class InventoryManager {

    private final JavaPlugin plugin;
    private final Map<Player, InventoryContents> openMenus = new HashMap<>();

    public InventoryManager(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    public void init() {
        plugin.getServer().getPluginManager().registerEvents(new MenuListener(), plugin);
        // The map is copied first because an update that opens another menu calls close and add,
        // which would change openMenus while HashMap.forEach walks it and throw a
        // ConcurrentModificationException.
        plugin.getServer().getScheduler().runTaskTimer(plugin, () -> new HashMap<>(openMenus)
                .forEach((player, contents) -> contents.getSmartInventory().getProvider().update(player, contents)), 1, 1);
    }

    void add(Player player, InventoryContents contents) {
        openMenus.put(player, contents);
    }

    /**
     * Runs the close consumer of the player's menu once, while the player still has it open.
     */
    void close(Player player) {
        // Removing before the consumer runs means a second close for the same player finds no
        // entry and does nothing.
        InventoryContents contents = openMenus.remove(player);
        if (contents != null) {
            contents.getSettings().getCloseConsumer().accept(new InventoryCloseEvent(player.getOpenInventory()));
        }
    }

    /**
     * An item with lore, a custom name or enchantments is refused unless that kind is allowed.
     */
    private static boolean isRefused(ItemStack item, CustomItemsRestriction restriction) {
        // An empty cursor is never refused.
        if (item == null) {
            return false;
        }
        ItemMeta meta = item.getItemMeta();
        // Each kind of meta is judged on its own: a named stick is refused when names are not
        // allowed, even if lore and enchantments are.
        return meta.hasLore() && !restriction.isLoreAllowed()
                || meta.hasDisplayName() && !restriction.isNameAllowed()
                || meta.hasEnchants() && !restriction.isEnchantmentAllowed();
    }

    /**
     * Reacts only to events on the exact inventory recorded for that player, so clicks and closes
     * in any other window pass through untouched.
     */
    public class MenuListener implements Listener {

        /**
         * LOW priority runs this before handlers at NORMAL and above, so those handlers see any
         * cancellation set here.
         */
        @EventHandler(priority = EventPriority.LOW)
        public void onClick(InventoryClickEvent e) {
            InventoryContents contents = openMenus.get(e.getWhoClicked());
            if (contents == null || contents.getInventory() != e.getInventory()) {
                return;
            }
            ContentSettings settings = contents.getSettings();
            if (e.getClickedInventory() == null) {
                // A click outside the window drops the cursor.
                if (!settings.isDropping()) {
                    e.setCancelled(true);
                }
            } else if (e.getClickedInventory() != e.getInventory()) {
                // The player's own inventory.
                if (e.isShiftClick() && !settings.isAllowedShiftClick()) {
                    e.setCancelled(true);
                }
            } else {
                // A click inside the menu is cancelled unless interaction is on, the slot is in
                // the allowed set and the cursor item passes the custom-item rules. The slot's
                // handler runs either way, so buttons still work in a menu that allows no
                // interaction.
                if (!settings.getAllowInteraction() || !settings.getAllowedSlots().contains(e.getSlot())
                        || isRefused(e.getCursor(), settings.getCustomItemsRestriction())) {
                    e.setCancelled(true);
                }
                ClickableItem item = contents.get(e.getSlot());
                if (item != null) {
                    item.run(e);
                }
            }
        }

        @EventHandler
        public void onClose(InventoryCloseEvent e) {
            InventoryContents contents = openMenus.get(e.getPlayer());
            // The identity check keeps a close of some other window from dropping the tracked
            // menu.
            if (contents != null && contents.getInventory() == e.getInventory()) {
                close(e.getPlayer());
            }
        }
    }
}
