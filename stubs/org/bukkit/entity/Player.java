package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

/**
 * Stand-in for a player: chat and action bar lines are printed as "[chat] text" and "[bar] text"
 * without colour codes, and kept in getMessages().
 */
public class Player extends LivingEntity implements CommandSender {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<String> messages = new ArrayList<>();
    private final Spigot spigot = new Spigot();
    private InventoryView openInventory;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean sneaking;

    public Player(String name, Location location) {
        super(location, 1.62);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        print("[chat] " + message);
    }

    public Spigot spigot() {
        return spigot;
    }

    public List<String> getMessages() {
        return messages;
    }

    private void print(String line) {
        line = ChatColor.stripColor(line);
        messages.add(line);
        System.out.println(line);
    }

    public boolean performCommand(String command) {
        return Bukkit.getServer().dispatchCommand(this, command);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /**
     * Returns the open view, or null when none is open.
     */
    public InventoryView getOpenInventory() {
        return openInventory;
    }

    /**
     * A view that is already open is closed first.
     */
    public InventoryView openInventory(Inventory inventory) {
        // No InventoryOpenEvent is fired here, unlike Bukkit, which calls one first and, if a
        // handler cancels it, leaves the window closed and returns null.
        closeInventory();
        openInventory = new InventoryView(this, inventory);
        return openInventory;
    }

    /**
     * InventoryCloseEvent runs while getOpenInventory() still shows the view.
     */
    public void closeInventory() {
        if (openInventory != null) {
            Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(openInventory));
            openInventory = null;
        }
    }

    public class Spigot {
        /**
         * The position is ignored here and every line is recorded as "[bar]", unlike Spigot, which
         * shows only ACTION_BAR lines above the hotbar and the rest in chat.
         */
        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            print("[bar] " + BaseComponent.toPlainText(components));
        }
    }
}
