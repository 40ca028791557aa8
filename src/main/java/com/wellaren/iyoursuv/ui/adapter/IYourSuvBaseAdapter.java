/*
 * Base ListView adapter that owns its row list. setItems and addItems copy the given elements into
 * that list and notify the view after each change. It also carries a GlideRequests for image
 * loading and a free-form request tag for subclasses.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.app.GlideRequests;

import java.util.ArrayList;
import java.util.List;

public abstract class IYourSuvBaseAdapter<T> extends BaseAdapter {
    public GlideRequests glide;
    public List<T> items = new ArrayList<T>();
    public String requestTag;

    public void setGlide(GlideRequests rm) {
        this.glide = rm;
    }

    public List<T> getItems() {
        return items;
    }

    @NonNull
    public GlideRequests getGlide() {
        // Fails fast when setGlide was never called, so subclasses that load images need it set
        // before their rows are drawn.
        if (glide == null) {
            throw new IllegalArgumentException("RequestManager can not be null in IYourSuvBaseAdapter");
        }
        return glide;
    }

    public String getRequestTag() {
        return requestTag;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override public T getItem(int position) {
        // Positions outside the list return null instead of throwing, so callers must check for
        // null.
        if(items != null && position >= 0 && items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    @Override public long getItemId(int position) {
        // The id is just the position, so ids do not follow an item when the list changes.
        return position;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    /**
     * Clearing first means that passing null empties the list; either way the view is notified.
     */
    public void setItems(List<T> im) {
        this.items.clear();
        if(im != null) {
            this.items.addAll(im);
        }
        notifyDataSetChanged();
    }

    public void addItems(List<T> im) {
        // A null list is ignored, and no notification is sent.
        if(im != null) {
            this.items.addAll(im);
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }
}
