package com.wellaren.library.view.addressselector.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter that gives the wheel its item views.
 */
public interface WheelViewAdapter {

    /**
     * Number of items; 0 makes the wheel draw nothing and ignore setCurrentItem.
     */
    int getItemsCount();

    /**
     * The view of the item at index; convertView is a recycled item view or null.
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * The view that fills the places before the first and after the last item of a wheel that is
     * not cyclic; null leaves them empty.
     */
    View getEmptyItem(View convertView, ViewGroup parent);
}
