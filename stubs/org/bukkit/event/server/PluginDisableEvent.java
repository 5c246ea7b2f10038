package org.bukkit.event.server;

import org.bukkit.event.Event;

/**
 * Stand-in: a plug-in is being disabled; its listeners still receive this event.
 */
public class PluginDisableEvent extends Event {
}
