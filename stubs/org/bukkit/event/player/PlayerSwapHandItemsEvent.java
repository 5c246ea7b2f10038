package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in: a player presses the swap-hands key; the off hand would get offHandItem.
 */
public class PlayerSwapHandItemsEvent extends PlayerEvent {
    private final ItemStack offHandItem;

    public PlayerSwapHandItemsEvent(Player player, ItemStack offHandItem) {
        super(player);
        this.offHandItem = offHandItem;
    }

    public ItemStack getOffHandItem() {
        return offHandItem;
    }
}
