package me.lannelia.smartinvsplus;

/**
 * Splits a menu's items into pages. Pages count from 0; next and previous move the page without
 * bounds, so callers check isFirst and isLast.
 */
public class Pagination {

    private ClickableItem[] items = new ClickableItem[0];
    private int itemsPerPage;
    private int page;

    public void setItems(ClickableItem... items) {
        this.items = items;
    }

    public void setItemsPerPage(int itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public int getPage() {
        return page;
    }

    void setPage(int page) {
        this.page = page;
    }

    public boolean isFirst() {
        return page == 0;
    }

    public boolean isLast() {
        return (page + 1) * itemsPerPage >= items.length;
    }

    public Pagination next() {
        page++;
        return this;
    }

    public Pagination previous() {
        page--;
        return this;
    }

    /**
     * Places the current page's items through the iterator.
     */
    public void addToIterator(SlotIterator iterator) {
        for (int i = page * itemsPerPage; i < Math.min(items.length, (page + 1) * itemsPerPage); i++) {
            iterator.set(items[i]);
        }
    }
}
