package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Stand-in: one entity hits another; a player's hit on a stand arrives as this event.
 */
public class EntityDamageByEntityEvent extends EntityEvent {
    private final Entity damager;

    public EntityDamageByEntityEvent(Entity damager, Entity entity) {
        super(entity);
        this.damager = damager;
    }

    public Entity getDamager() {
        return damager;
    }
}
