/*
 * Holds the rules for one inventory's contents: whether clicking outside drops items, whether
 * shift-clicking is allowed, which custom items may be put in, which slots accept items, whether
 * interaction is allowed, and what runs on close. Each setter returns this so calls can be
 * chained, and getters return the stored objects as they are.
 */
package me.lannelia.smartinvsplus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.bukkit.event.inventory.InventoryCloseEvent;

public class ContentSettings {

    private boolean dropping;
    private boolean allowInteraction;
    private boolean allowedShiftClick;
    private CustomItemsRestriction customItemsRestriction;
    private List<Integer> allowedSlots;
    /**
     * Defaults to a no-op, so it can be called without a null check unless setCloseConsumer is
     * given null.
     */
    private Consumer<InventoryCloseEvent> closeConsumer = e -> {
    };

    /**
     * @param dropping              If items can be dropped from your inventory by clicking outside of it
     * @param allowedShiftClick     If every item is allowed to be shift clicked on your inventory
     * @param customItemsRestriction If players can put custom items to your inventory
     * @param allowedSlots          Places for items players are allowed to put
     */
    public ContentSettings(boolean dropping, boolean allowedShiftClick, CustomItemsRestriction customItemsRestriction, List<Integer> allowedSlots) {
        this.dropping = dropping;
        this.allowedShiftClick = allowedShiftClick;

        // A null list becomes an empty one; a given list is stored without copying, so later
        // changes to it show here. Neither this nor the varargs constructor sets allowInteraction,
        // which stays false.
        if (allowedSlots == null) {
            this.allowedSlots = new ArrayList<>();
        } else {
            this.allowedSlots = allowedSlots;
        }

        this.customItemsRestriction = customItemsRestriction;
    }

    /**
     * The ints are boxed into a new list, e.g. passing 10 and 11 gives [10, 11], and passing no
     * slots gives an empty list.
     */
    public ContentSettings(boolean dropping, boolean allowedShiftClick, CustomItemsRestriction customItemsRestriction, int... allowedSlots) {
        this.dropping = dropping;
        this.allowedShiftClick = allowedShiftClick;
        this.allowedSlots = Arrays.stream(allowedSlots).boxed().collect(Collectors.toList());
        this.customItemsRestriction = customItemsRestriction;
    }

    /**
     * Forbids dropping, shift-clicking, interaction and all three kinds of custom item, with no
     * allowed slots.
     */
    public ContentSettings() {
        this.dropping = false;
        this.allowedShiftClick = false;
        this.allowedSlots = new ArrayList<>();
        allowInteraction = false;
        this.customItemsRestriction = new CustomItemsRestriction(false, false, false);
    }

    public boolean isDropping() {
        return dropping;
    }

    public ContentSettings setDropping(boolean dropping) {
        this.dropping = dropping;
        return this;
    }

    public boolean isAllowedShiftClick() {
        return allowedShiftClick;
    }

    public ContentSettings setAllowedShiftClick(boolean allowShiftClick) {
        this.allowedShiftClick = allowShiftClick;
        return this;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Integer> getAllowedSlots() {
        return allowedSlots;
    }

    public ContentSettings setAllowedSlots(List<Integer> allowedSlots) {
        this.allowedSlots = allowedSlots;
        return this;
    }

    public ContentSettings setAllowedSlots(Integer... allowedSlots) {
        // Arrays.asList gives a fixed-size list backed by the array, so add or remove on
        // getAllowedSlots() then throws UnsupportedOperationException.
        this.allowedSlots = Arrays.asList(allowedSlots);
        return this;
    }

    public CustomItemsRestriction getCustomItemsRestriction() {
        return customItemsRestriction;
    }

    public ContentSettings setCustomItemsRestriction(CustomItemsRestriction customItemsRestriction) {
        this.customItemsRestriction = customItemsRestriction;
        return this;
    }

    public Consumer<InventoryCloseEvent> getCloseConsumer() {
        return closeConsumer;
    }

    public ContentSettings setCloseConsumer(Consumer<InventoryCloseEvent> closeConsumer) {
        this.closeConsumer = closeConsumer;
        return this;
    }

    public boolean getAllowInteraction() {
        return allowInteraction;
    }

    public ContentSettings setAllowInteraction(boolean allowInteraction) {
        this.allowInteraction = allowInteraction;
        return this;
    }
}
