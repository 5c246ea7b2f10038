package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * Stand-in for an entity in a world: its location, id, glow, gravity, invulnerability and name.
 */
public class Entity {
    private final UUID uniqueId = UUID.randomUUID();
    private Location location;
    private boolean glowing, invulnerable, customNameVisible;
    private boolean gravity = true;
    private String customName;

    public Entity(Location location) {
        this.location = location.clone();
    }

    /**
     * Returns a copy, so changing it does not move the entity.
     */
    public Location getLocation() {
        return location.clone();
    }

    /**
     * This always succeeds here, unlike Bukkit, which returns false for an entity that carries
     * passengers or has been removed.
     */
    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    /**
     * The other entities of this world inside the box reaching x, y and z blocks each way.
     */
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        // Only the positions are compared here, unlike Bukkit, which grows the entity's bounding
        // box by x, y and z and returns the entities whose boxes touch it.
        List<Entity> nearby = new ArrayList<>();
        for (Entity other : getWorld().getEntities()) {
            Location at = other.location;
            if (other != this && Math.abs(at.getX() - location.getX()) <= x
                    && Math.abs(at.getY() - location.getY()) <= y && Math.abs(at.getZ() - location.getZ()) <= z) {
                nearby.add(other);
            }
        }
        return nearby;
    }

    public void remove() {
        getWorld().getEntities().remove(this);
    }

    public boolean isGlowing() {
        return glowing;
    }

    public void setGlowing(boolean glowing) {
        this.glowing = glowing;
    }

    public boolean hasGravity() {
        return gravity;
    }

    public void setGravity(boolean gravity) {
        this.gravity = gravity;
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    public void setCustomNameVisible(boolean customNameVisible) {
        this.customNameVisible = customNameVisible;
    }
}
