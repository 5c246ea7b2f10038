package org.bukkit;

/**
 * Stand-in for the game modes a player can be in.
 */
public enum GameMode {
    SURVIVAL, CREATIVE
}
