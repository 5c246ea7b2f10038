package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in for a Minecraft world: the entities in it, spawning and item drops.
 */
public class World {
    private final List<Entity> entities = new ArrayList<>();

    public List<Entity> getEntities() {
        return entities;
    }

    public ArmorStand spawnArmorStand(Location location) {
        ArmorStand stand = new ArmorStand(location);
        entities.add(stand);
        Bukkit.getServer().getPluginManager().callEvent(new EntitySpawnEvent(stand));
        return stand;
    }

    /**
     * This only prints the drop, unlike Bukkit, which spawns an item entity in the world and
     * returns it.
     */
    public void dropItemNaturally(Location location, ItemStack item) {
        System.out.printf("[drop] %s at %.1f %.1f %.1f%n", item, location.getX(), location.getY(), location.getZ());
    }
}
