package com.wellaren.library.view.addressselector;

/**
 * A range of wheel items: the first index and the number of items.
 */
public class ItemsRange {
    private int first;
    private int count;

    public ItemsRange() {
        this(0, 0);
    }

    public ItemsRange(int first, int count) {
        this.first = first;
        this.count = count;
    }

    public int getFirst() {
        return first;
    }

    /**
     * The last index is inclusive; with a count of 0 it is first - 1, so contains is false for
     * every index.
     */
    public int getLast() {
        return getFirst() + getCount() - 1;
    }

    public int getCount() {
        return count;
    }

    public boolean contains(int index) {
        return index >= getFirst() && index <= getLast();
    }
}
