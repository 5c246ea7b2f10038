package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Stand-in: An entity has died; it leaves the world after the handlers run.
 */
public class EntityDeathEvent extends EntityEvent {
    public EntityDeathEvent(Entity entity) {
        super(entity);
    }
}
