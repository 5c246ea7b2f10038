package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;

/**
 * Stand-in for a living entity: eyes at a fixed height above its location, equipment and item
 * pickup.
 */
public class LivingEntity extends Entity {
    private final double eyeHeight;
    private final EntityEquipment equipment = new EntityEquipment();
    private boolean canPickupItems;

    public LivingEntity(Location location, double eyeHeight) {
        super(location);
        this.eyeHeight = eyeHeight;
    }

    public Location getEyeLocation() {
        return getLocation().add(0, eyeHeight, 0);
    }

    public EntityEquipment getEquipment() {
        return equipment;
    }

    public boolean getCanPickupItems() {
        return canPickupItems;
    }

    public void setCanPickupItems(boolean canPickupItems) {
        this.canPickupItems = canPickupItems;
    }
}
