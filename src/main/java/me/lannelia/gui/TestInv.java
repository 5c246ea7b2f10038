/*
 * Opens an otherwise empty menu that allows item interaction, passes 1 to setAllowedSlots, and
 * sends the closing player their own name as a chat message.
 */
package me.lannelia.gui;

import me.lannelia.smartinvsplus.InventoryContents;
import me.lannelia.smartinvsplus.InventoryProvider;

import org.bukkit.entity.Player;

public class TestInv implements InventoryProvider {
    @Override
    public void init(Player player, InventoryContents contents) {
        contents.getSettings().setAllowInteraction(true);
        contents.getSettings().setAllowedSlots(1);
        contents.getSettings().setCloseConsumer(e -> {
            e.getPlayer().sendMessage(e.getPlayer().getName());
        });
    }

    @Override
    public void update(Player player, InventoryContents contents) {

    }
}
