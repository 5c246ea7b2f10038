package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Stand-in for a player's 36 slots; slot 0 is the held one, and an empty hand reads as air.
 */
public class PlayerInventory extends Inventory {
    public PlayerInventory() {
        super(36, "Inventory");
    }

    public ItemStack getItemInMainHand() {
        return getItem(0) == null ? new ItemStack(Material.AIR) : getItem(0);
    }

    public void setItemInMainHand(ItemStack item) {
        setItem(0, item);
    }
}
