package org.bukkit.inventory;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Stand-in for an open window: a top inventory over the player's own, and the item on the
 * cursor.
 */
public class InventoryView {
    private final Player player;
    private final Inventory top;
    private ItemStack cursor;

    public InventoryView(Player player, Inventory top) {
        this.player = player;
        this.top = top;
    }

    public Player getPlayer() {
        return player;
    }

    public Inventory getTopInventory() {
        return top;
    }

    public String getTitle() {
        return top.getTitle();
    }

    public ItemStack getCursor() {
        return cursor;
    }

    /**
     * Clicks a raw slot: the top inventory's slots from 0, then the player's 36; a negative slot
     * is outside the window. Unless a handler cancels it, a click swaps the cursor with the slot,
     * a shift-click moves the slot's item to the other inventory and a click outside drops the
     * cursor.
     */
    public void click(int rawSlot, ClickType click) {
        Inventory clicked = rawSlot < 0 ? null : rawSlot < top.getSize() ? top : player.getInventory();
        int slot = clicked == top ? rawSlot : rawSlot - top.getSize();
        InventoryClickEvent event = new InventoryClickEvent(this, clicked, slot, click);
        Bukkit.getServer().getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        if (clicked == null) {
            if (cursor != null) {
                player.getWorld().dropItemNaturally(player.getLocation(), cursor);
            }
            cursor = null;
        } else if (click.isShiftClick()) {
            ItemStack item = clicked.getItem(slot);
            if (item != null) {
                clicked.clear(slot);
                Map<Integer, ItemStack> left = (clicked == top ? player.getInventory() : top).addItem(item);
                left.values().forEach(rest -> clicked.setItem(slot, rest));
            }
        } else {
            ItemStack item = clicked.getItem(slot);
            clicked.setItem(slot, cursor);
            cursor = item;
        }
    }
}
