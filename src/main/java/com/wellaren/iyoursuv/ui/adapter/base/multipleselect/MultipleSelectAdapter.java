/*
 * Keeps the rows in a list and stores each row's selection flag on its own decorator. The selected
 * rows are worked out again on every call by scanning that list. Subclasses supply getView.
 */
package com.wellaren.iyoursuv.ui.adapter.base.multipleselect;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows can be selected one by one; it keeps the rows and reports which are
 * selected.
 */
public abstract class MultipleSelectAdapter<T extends SelectableItemDecorator<?>> extends BaseAdapter {

    /**
     * Told when a row's selection changes.
     */
    public interface OnItemSelectChangeListener {
        /**
         * Implementers need only this method; the default below forwards to it.
         */
        void onItemSelectChange(int flag);

        /**
         * Forwards the position unchanged as the flag.
         */
        default void onItemSelectChanged(int position) {
            onItemSelectChange(position);
        }
    }

    /**
     * Held by reference: setItems keeps the caller's list, so later changes to that list show
     * after a notify.
     */
    public List<T> items = new ArrayList<>();

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // Null becomes an empty list, so getCount and the scans never meet a null list.
        this.items = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    public List<T> getSelectedItems() {
        // Builds a new list on each call in list order, e.g. flags [true, false, true] give items
        // 0 and 2.
        List<T> selected = new ArrayList<>();
        for (T item : items) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    public int getSelectedCount() {
        // Counts by building the full selected list, so each call costs one pass.
        return getSelectedItems().size();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // A position outside 0..count-1 throws IndexOutOfBoundsException from List.get.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when rows move.
        return position;
    }
}
