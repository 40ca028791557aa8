/*
 * Base for header-and-footer adapters whose body rows come from the items list: the real item
 * count is its size, and getItem reads from it by position. glideRequests must be set before
 * getGlideRequests is called, or that call throws.
 */
package com.wellaren.iyoursuv.ui.adapter.base;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.app.GlideRequests;

import java.util.ArrayList;
import java.util.List;

public abstract class HeadAndFooterBaseAdapter<M> extends SimpleHeaderAndFooterAdapter {

    public List<M> items = new ArrayList<>();

    public GlideRequests glideRequests;

    @Override
    public int getRealItemCount() {
        return items.size();
    }

    @NonNull
    public GlideRequests getGlideRequests() {
        if (glideRequests == null) {
            throw new IllegalArgumentException("RequestManager can not be null in IYourSuvBaseAdapter");
        }
        return glideRequests;
    }

    public M getItem(int position) {
        return items.get(position);
    }

}
