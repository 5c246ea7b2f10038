/*
 * Describes a menu by its size, title, provider and InventoryManager, set through Builder, and
 * turns that description into a live menu each time it opens. open closes the player's tracked
 * menu, then creates an inventory of rows times columns slots wrapped in fresh InventoryContents,
 * sets the starting page and lets the provider fill it. Only after that does it show the inventory
 * and register it with the manager.
 */
package me.lannelia.smartinvsplus;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * A menu of rows and columns whose provider fills a fresh InventoryContents each time it opens.
 */
public class SmartInventory {

    private final InventoryManager manager;
    private final InventoryProvider provider;
    private final int rows, columns;
    private final String title;

    private SmartInventory(Builder builder) {
        this.manager = builder.manager;
        this.provider = builder.provider;
        this.rows = builder.rows;
        this.columns = builder.columns;
        this.title = builder.title;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void open(Player player) {
        open(player, 0);
    }

    /**
     * A menu the player has open closes first, so its close consumer runs before this menu's
     * init. The page is set before init.
     */
    public void open(Player player, int page) {
        manager.close(player);
        // The size is rows * columns, so a 6 by 9 menu gives the 54 slots the tests check.
        InventoryContents contents = new InventoryContents(this, Bukkit.createInventory(null, rows * columns, title));
        contents.pagination().setPage(page);
        provider.init(player, contents);
        player.openInventory(contents.getInventory());
        // add comes last, so the manager routes clicks and ticks to these contents only once they
        // are filled and shown.
        manager.add(player, contents);
    }

    InventoryProvider getProvider() {
        return provider;
    }

    int getColumns() {
        return columns;
    }

    public static class Builder {

        private InventoryManager manager;
        private String id;
        private InventoryProvider provider;
        private int rows, columns;
        private String title;

        public Builder manager(InventoryManager manager) {
            this.manager = manager;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder provider(InventoryProvider provider) {
            this.provider = provider;
            return this;
        }

        /**
         * Without a size call both stay 0, which gives a zero-slot inventory.
         */
        public Builder size(int rows, int columns) {
            this.rows = rows;
            this.columns = columns;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public SmartInventory build() {
            return new SmartInventory(this);
        }
    }
}
