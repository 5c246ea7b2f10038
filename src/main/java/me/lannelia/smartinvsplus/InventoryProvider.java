/*
 * init fills an inventory's contents for a player; update is optional and does nothing by default.
 */
package me.lannelia.smartinvsplus;

import org.bukkit.entity.Player;

public interface InventoryProvider {

    void init(Player player, InventoryContents contents);

    default void update(Player player, InventoryContents contents) { }

}
