package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Stand-in: An entity has appeared in a world.
 */
public class EntitySpawnEvent extends EntityEvent {
    public EntitySpawnEvent(Entity entity) {
        super(entity);
    }
}
