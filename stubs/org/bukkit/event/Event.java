package org.bukkit.event;

/**
 * Stand-in for a server event. Every event here carries the cancelled flag that the cancellable
 * ones use.
 */
public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
