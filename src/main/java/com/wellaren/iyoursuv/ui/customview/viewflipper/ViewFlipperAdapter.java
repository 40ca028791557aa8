package com.wellaren.iyoursuv.ui.customview.viewflipper;

import android.content.Context;
import android.view.View;

import com.wellaren.iyoursuv.app.GlideRequests;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the pages of a MarqueeViewFlipper, one view per item. A change of the list rebuilds the
 * flipper's pages.
 */
public abstract class ViewFlipperAdapter<T> {

    /**
     * Final, so updateList fills this same list in place instead of replacing it.
     */
    public final List<T> items = new ArrayList<>();
    public Context context;
    public GlideRequests glideRequests;
    /**
     * Set by MarqueeViewFlipper.setAdapter. Until then it is null and notifyDataSetChanged does
     * nothing.
     */
    public MarqueeViewFlipper flipper;

    /**
     * convertView is the page that showed this position before, or null.
     */
    public abstract View getView(int position, View convertView);

    public int getCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public Context getContext() {
        return context;
    }

    public GlideRequests getGlideRequests() {
        return glideRequests;
    }

    public void setGlideRequests(GlideRequests glideRequests) {
        this.glideRequests = glideRequests;
    }

    /**
     * Replaces the items; null empties the list.
     */
    public void updateList(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Runs even when list was null, so the flipper's pages are emptied too.
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (flipper != null) {
            flipper.setupViews();
        }
    }
}
