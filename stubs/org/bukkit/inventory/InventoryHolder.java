package org.bukkit.inventory;

/**
 * Stand-in for what owns an inventory; menus have no owner and pass null.
 */
public interface InventoryHolder {
}
