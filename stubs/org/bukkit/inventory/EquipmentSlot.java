package org.bukkit.inventory;

/**
 * Stand-in for the hand an interact event comes from.
 */
public enum EquipmentSlot {
    HAND, OFF_HAND
}
