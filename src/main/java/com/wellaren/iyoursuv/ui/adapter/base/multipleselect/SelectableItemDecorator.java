/*
 * Pairs one piece of data with a selected flag. It starts with null data and the flag false, and
 * MultipleSelectAdapter reads the flag.
 */
package com.wellaren.iyoursuv.ui.adapter.base.multipleselect;

/**
 * Wraps one list item with its selected flag.
 */
public class SelectableItemDecorator<T> {

    public T data;
    /**
     * False until setSelected(true).
     */
    public boolean selected;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
