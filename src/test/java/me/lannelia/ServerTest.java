package me.lannelia;

import java.io.File;

import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

/**
 * Starts the stand-in server with the plug-in before each test; c acts as the player.
 */
public abstract class ServerTest {
    @TempDir
    protected File root;
    protected Console c;

    @BeforeEach
    void start() throws Exception {
        c = new Console(root);
    }

    protected Inventory menu() {
        return c.player.getOpenInventory().getTopInventory();
    }
}
