package org.bukkit.enchantments;

/**
 * Stand-in for the enchantments the plug-in names.
 */
public enum Enchantment {
    IMPALING
}
