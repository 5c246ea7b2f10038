package org.bukkit.event.block;

/**
 * Stand-in for the kinds of click a PlayerInteractEvent reports.
 */
public enum Action {
    LEFT_CLICK_AIR, RIGHT_CLICK_AIR, LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK
}
