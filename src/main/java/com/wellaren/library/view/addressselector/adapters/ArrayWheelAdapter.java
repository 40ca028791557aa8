/*
 * Supplies a wheel with one single-line, centred TextView per array element, reusing the view the
 * wheel passes back when it is a TextView and building a styled new one otherwise. The filler
 * places of a non-cyclic wheel get a TextView of the same style, or the recycled one as it was
 * passed.
 */
package com.wellaren.library.view.addressselector.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter that shows the items of an array as centred text.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
    /**
     * setTextSize(float) reads this as scaled pixels (sp).
     */
    private static final int TEXT_SIZE = 18;
    private static final int TEXT_COLOR = 0xFF585858;
    /**
     * Raw pixels, applied only above and below the text.
     */
    private static final int PADDING = 10;

    private final Context context;
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An index outside the array gives null rather than an exception. For example, index 5
        // with five items.
        if (index < 0 || index >= items.length) {
            return null;
        }
        TextView textView = convertView instanceof TextView ? (TextView) convertView : newTextView();
        T item = items[index];
        // A CharSequence is set as it is, so styled text keeps its spans; any other element shows
        // its toString().
        textView.setText(item instanceof CharSequence ? (CharSequence) item : item.toString());
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return convertView instanceof TextView ? convertView : newTextView();
    }

    private TextView newTextView() {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TEXT_SIZE);
        view.setTextColor(TEXT_COLOR);
        view.setLines(1);
        view.setPadding(0, PADDING, 0, PADDING);
        return view;
    }
}
