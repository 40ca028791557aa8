/*
 * Base for lists with an edit mode in which rows are picked by Long id; switching the mode either
 * way clears selectedIds and tempIds and redraws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CollectBaseAdapter<T> extends IYourSuvBaseAdapter<T>
        implements ICollectAdapter {

    public boolean editMode;
    public List<Long> selectedIds = new ArrayList<Long>();
    public List<Long> tempIds = new ArrayList<Long>();


    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        selectedIds.clear();
        tempIds.clear();
        notifyDataSetChanged();
    }

    public List<Long> getSelectedIds() {
        return selectedIds;
    }

    public void addSelected(Long id) {
        if (!selectedIds.contains(id)) {
            selectedIds.add(id);
        }
    }

    public void removeSelected(Long id) {
        if (selectedIds.contains(id)) {
            // A Long argument binds to remove(Object), so the value is removed rather than an
            // index.
            selectedIds.remove(id);
        }
    }
}
