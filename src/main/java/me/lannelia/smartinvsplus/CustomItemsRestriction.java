/*
 * Three flags, set only in the constructor, saying whether items with lore, a custom name or
 * enchantments are allowed.
 */
package me.lannelia.smartinvsplus;

public class CustomItemsRestriction {

    private boolean lore;
    private boolean name;
    private boolean enchantment;

    public CustomItemsRestriction(boolean lore, boolean name, boolean enchantment) {
        this.lore = lore;
        this.name = name;
        this.enchantment = enchantment;
    }

    public boolean isLoreAllowed() {
        return lore;
    }

    public boolean isNameAllowed() {
        return name;
    }

    public boolean isEnchantmentAllowed() {
        return enchantment;
    }
}
