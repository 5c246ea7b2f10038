package org.bukkit.inventory;

/**
 * Stand-in for the six items a living entity wears and holds.
 */
public class EntityEquipment {
    /**
     * Bukkit's EntityEquipment also keeps a drop chance for each slot; this stub keeps only the
     * six items.
     */
    private ItemStack helmet, chestplate, leggings, boots, mainHand, offHand;

    public ItemStack getHelmet() {
        return helmet;
    }

    public void setHelmet(ItemStack helmet) {
        this.helmet = helmet;
    }

    public ItemStack getChestplate() {
        return chestplate;
    }

    public void setChestplate(ItemStack chestplate) {
        this.chestplate = chestplate;
    }

    public ItemStack getLeggings() {
        return leggings;
    }

    public void setLeggings(ItemStack leggings) {
        this.leggings = leggings;
    }

    public ItemStack getBoots() {
        return boots;
    }

    public void setBoots(ItemStack boots) {
        this.boots = boots;
    }

    public ItemStack getItemInMainHand() {
        return mainHand;
    }

    public void setItemInMainHand(ItemStack mainHand) {
        this.mainHand = mainHand;
    }

    public ItemStack getItemInOffHand() {
        return offHand;
    }

    public void setItemInOffHand(ItemStack offHand) {
        this.offHand = offHand;
    }
}
