package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.ChatColor;

/**
 * Stand-in for a team: a colour and its entries, which are strings such as an entity's UUID.
 */
public class Team {
    private final String name;
    private final Set<String> entries = new HashSet<>();
    private ChatColor color;

    public Team(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setColor(ChatColor color) {
        this.color = color;
    }

    public void addEntry(String entry) {
        entries.add(entry);
    }

    public boolean removeEntry(String entry) {
        return entries.remove(entry);
    }

    public boolean hasEntry(String entry) {
        return entries.contains(entry);
    }
}
