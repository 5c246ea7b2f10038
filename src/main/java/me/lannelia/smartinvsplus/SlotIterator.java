package me.lannelia.smartinvsplus;

/**
 * Walks the slots of a menu from a start cell, row by row, placing one item in each.
 */
public class SlotIterator {

    public enum Type {
        HORIZONTAL
    }

    private final InventoryContents contents;
    private int slot;

    SlotIterator(InventoryContents contents, int slot) {
        this.contents = contents;
        this.slot = slot;
    }

    void set(ClickableItem item) {
        contents.set(slot++, item);
    }
}
