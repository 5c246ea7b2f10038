package org.bukkit.event;

/**
 * Stand-in: a class whose @EventHandler methods are registered for events.
 */
public interface Listener {
}
