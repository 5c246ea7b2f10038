/*
 * Holds one opened menu's clickable items in a flat array indexed by slot, mirrored into the
 * Bukkit inventory, together with that menu's ContentSettings and Pagination. A row and column
 * become a slot as row times the SmartInventory's column count plus column. fillRow, fillRect and
 * SlotIterator all end in set(slot, item), so every write lands both in the array the
 * InventoryManager reads on clicks and in the inventory the player sees.
 */
package me.lannelia.smartinvsplus;

import org.bukkit.inventory.Inventory;

/**
 * The items of one opened menu, with its own settings and pagination. Every item set here shows
 * in the menu's inventory at once.
 */
public class InventoryContents {

    private final SmartInventory smartInventory;
    private final Inventory inventory;
    /**
     * One entry per inventory slot; a null entry means a click on that slot runs no handler.
     */
    private final ClickableItem[] items;
    private final ContentSettings settings = new ContentSettings();
    private final Pagination pagination = new Pagination();

    InventoryContents(SmartInventory smartInventory, Inventory inventory) {
        this.smartInventory = smartInventory;
        this.inventory = inventory;
        this.items = new ClickableItem[inventory.getSize()];
    }

    /**
     * Cells outside the menu are left alone, so a provider may loop past its last row.
     */
    public void set(int row, int column, ClickableItem item) {
        // The column check stops a cell from wrapping into the next row: with 9 columns, (0, 9)
        // would give slot 9, the start of row 1, so it is dropped instead.
        if (column >= 0 && column < smartInventory.getColumns()) {
            set(row * smartInventory.getColumns() + column, item);
        }
    }

    void set(int slot, ClickableItem item) {
        // Writing both the array and the inventory keeps the click handlers and what the player
        // sees in step; a slot past the end, such as one from a row below the last, is ignored.
        if (slot >= 0 && slot < items.length) {
            items[slot] = item;
            inventory.setItem(slot, item.getItem());
        }
    }

    public void fillRow(int row, ClickableItem item) {
        fillRect(row, 0, row, smartInventory.getColumns() - 1, item);
    }

    public void fillRect(int fromRow, int fromColumn, int toRow, int toColumn, ClickableItem item) {
        for (int row = fromRow; row <= toRow; row++) {
            for (int column = fromColumn; column <= toColumn; column++) {
                set(row, column, item);
            }
        }
    }

    public ContentSettings getSettings() {
        return settings;
    }

    public Pagination pagination() {
        return pagination;
    }

    public SlotIterator newIterator(SlotIterator.Type type, int startRow, int startColumn) {
        // Same row * columns + column layout as set, so with 9 columns a start of (3, 0) gives
        // slot 27.
        return new SlotIterator(this, startRow * smartInventory.getColumns() + startColumn);
    }

    ClickableItem get(int slot) {
        return items[slot];
    }

    SmartInventory getSmartInventory() {
        return smartInventory;
    }

    Inventory getInventory() {
        return inventory;
    }
}
